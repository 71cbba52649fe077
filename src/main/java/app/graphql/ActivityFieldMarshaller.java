package app.graphql;

class ActivityFieldMarshaller implements com.apollographql.apollo.api.internal.i {
    final GoodsListQuery.GetGoodsList.GoodsListFragments owner;

    ActivityFieldMarshaller(GoodsListQuery.GetGoodsList.GoodsListFragments fragments) {
        this.owner = fragments;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.k writer) {
        // goodsModel must be non-null; marshaller() is called without the null check
        // AddressFieldMarshaller uses.
        writer.a(this.owner.goodsModel.marshaller());
    }
}
