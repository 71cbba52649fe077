/*
 * Reads one GetGoodsList per list element: readObject opens the element's object, and the inner
 * ObjectReader hands that reader to the data mapper's getGoodsListFieldMapper.
 */
package app.graphql;

/**
 * Reads each GetGoodsList item of the list through the mapper that GoodsListQuery.Data.DataMapper keeps.
 */
class GoodsListQueryGoodsListReader implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<GoodsListQuery.GetGoodsList> {
  final GoodsListQuery.Data.DataMapper mapper;

  GoodsListQueryGoodsListReader(GoodsListQuery.Data.DataMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public GoodsListQuery.GetGoodsList read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<GoodsListQuery.GetGoodsList>() {
      @Override
      public GoodsListQuery.GetGoodsList read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // All elements share the one captured getGoodsListFieldMapper.
        return mapper.getGoodsListFieldMapper.map(reader);
      }
    });
  }
}
