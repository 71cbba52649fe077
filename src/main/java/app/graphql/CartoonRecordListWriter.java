package app.graphql;

class CartoonRecordListWriter implements com.apollographql.apollo.api.internal.i {
    final CartoonRecordListQuery.CartoonRecordList cartoonRecordList;

    CartoonRecordListWriter(CartoonRecordListQuery.CartoonRecordList cartoonRecordList) {
        this.cartoonRecordList = cartoonRecordList;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.k writer) {
        // The typename goes first at FIELDS[0]. The fragment's fields are then written into the
        // same writer, flattened.
        writer.a(CartoonRecordListQuery.CartoonRecordList.FIELDS[0], cartoonRecordList.typename);
        cartoonRecordList.fragments.marshaller().a(writer);
    }
}
