package app.graphql;

class GoodsItemReader implements com.apollographql.apollo.api.internal.j.c_2<GoodsListQuery.GetGoodsList> {
    final GoodsItemListReader fieldMapper;

    GoodsItemReader(GoodsItemListReader fieldMapper) {
        this.fieldMapper = fieldMapper;
    }

    @Override
    public GoodsListQuery.GetGoodsList a(com.apollographql.apollo.api.internal.j reader) {
        // Delegates to the DataMapper's getGoodsListMapper, which is shared by every element.
        return fieldMapper.dataMapper.getGoodsListFieldMapper.a(reader);
    }
}
