/*
 * Writes one cartoon record list entry: first its type name under the first field descriptor, then
 * its fragment data by running the fragments' own marshaller on the same writer.
 */
package app.graphql;

class CartoonRecordListWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final CartoonRecordListQuery.CartoonRecordList cartoonRecordList;

    CartoonRecordListWriter(CartoonRecordListQuery.CartoonRecordList cartoonRecordList) {
        this.cartoonRecordList = cartoonRecordList;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeString(CartoonRecordListQuery.CartoonRecordList.FIELDS[0], cartoonRecordList.typename);
        cartoonRecordList.fragments.marshaller().marshal(writer);
    }
}
