package app.graphql;

/**
 * Writes a GoodsListQuery.getGoodsList back in the order of its response fields.
 */
class GoodsListQueryGoodsListMarshaller implements com.apollographql.apollo.api.internal.i {
  final GoodsListQuery.getGoodsList getGoodsList;

  GoodsListQueryGoodsListMarshaller(GoodsListQuery.getGoodsList getGoodsList) {
    this.getGoodsList = getGoodsList;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {
    writer.a(GoodsListQuery.getGoodsList.FIELDS[0], getGoodsList.typename);
    writer.a(GoodsListQuery.getGoodsList.FIELDS[1], getGoodsList.typename);
  }
}
