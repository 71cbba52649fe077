package app.graphql;

/**
 * Reads each GetGoodsList item of the list through the mapper that GoodsListQuery.Data.DataMapper keeps.
 */
class GoodsListQueryGoodsListReader implements com.apollographql.apollo.api.internal.j.b_2<GoodsListQuery.GetGoodsList> {
  final GoodsListQuery.Data.DataMapper mapper;

  GoodsListQueryGoodsListReader(GoodsListQuery.Data.DataMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public GoodsListQuery.GetGoodsList a(com.apollographql.apollo.api.internal.j.a_2 listItemReader) {
    return listItemReader.a(new com.apollographql.apollo.api.internal.j.c_2<GoodsListQuery.GetGoodsList>() {
      @Override
      public GoodsListQuery.GetGoodsList a(com.apollographql.apollo.api.internal.j reader) {
        return mapper.getGoodsListFieldMapper.map(reader);
      }
    });
  }
}
