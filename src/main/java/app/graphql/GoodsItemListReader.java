package app.graphql;

class GoodsItemListReader implements com.apollographql.apollo.api.internal.j.b_2<GoodsListQuery.GetGoodsList> {
    final GoodsListQuery.Data.DataMapper dataMapper;

    GoodsItemListReader(GoodsListQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public GoodsListQuery.GetGoodsList a(com.apollographql.apollo.api.internal.j.a_2 reader) {
        // Each element gets a new GoodsItemReader that reaches the shared DataMapper through this
        // reader.
        return reader.a(new GoodsItemReader(this));
    }
}
