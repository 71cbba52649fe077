/*
 * Adapts the goods fragments mapper's goodsModelFieldMapper to the ObjectReader interface, so a
 * GoodsModel fragment is parsed from the reader passed to read.
 */
package app.graphql;

/**
 * Reads a app.graphql.model.GoodsModel through the mapper that GoodsListQuery.GetGoodsList.GoodsListFragments.GoodsListFragmentsMapper keeps.
 */
class GoodsListQueryGoodsModelReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<app.graphql.model.GoodsModel> {
  /**
   * Kept by reference; read only forwards to it.
   */
  final GoodsListQuery.GetGoodsList.GoodsListFragments.GoodsListFragmentsMapper mapper;

  GoodsListQueryGoodsModelReader(GoodsListQuery.GetGoodsList.GoodsListFragments.GoodsListFragmentsMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public app.graphql.model.GoodsModel read(com.apollographql.apollo.api.internal.ResponseReader reader) {
    return mapper.goodsModelFieldMapper.map(reader);
  }
}
