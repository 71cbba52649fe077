/*
 * Writes a cartoon-record list entry back into an Apollo response. It hands the marshaller of the
 * entry's cartoonRecordModel fragment to the writer as a fragment, so those fields sit on the
 * entry itself.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class CartoonRecordListFragmentsMarshaller implements ResponseFieldMarshaller {
    final CartoonRecordListQuery.CartoonRecordList.CartoonRecordListFragments mapper;

    CartoonRecordListFragmentsMarshaller(CartoonRecordListQuery.CartoonRecordList.CartoonRecordListFragments cartoonRecordListFragments) {
        this.mapper = cartoonRecordListFragments;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeFragment(this.mapper.cartoonRecordModel.marshaller());
    }
}
