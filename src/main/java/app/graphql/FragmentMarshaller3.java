package app.graphql;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

/**
 * Writes a record's fragment by handing the fragment model's own marshaller to the writer.
 */
class FragmentMarshaller3 implements i {
    final CartoonRecordListQuery.CartoonRecordList.CartoonRecordListFragments mapper;

    FragmentMarshaller3(CartoonRecordListQuery.CartoonRecordList.CartoonRecordListFragments cartoonRecordListFragments) {
        this.mapper = cartoonRecordListFragments;
    }

    @Override
    public void a(k writer) {
        // cartoonRecordModel is dereferenced without a null check.
        writer.a(this.mapper.cartoonRecordModel.marshaller());
    }
}
