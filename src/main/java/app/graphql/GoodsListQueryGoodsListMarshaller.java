package app.graphql;

/**
 * Writes a GoodsListQuery.GetGoodsList back in the order of its response fields.
 */
class GoodsListQueryGoodsListMarshaller implements com.apollographql.apollo.api.internal.i {
  final GoodsListQuery.GetGoodsList getGoodsList;

  GoodsListQueryGoodsListMarshaller(GoodsListQuery.GetGoodsList getGoodsList) {
    this.getGoodsList = getGoodsList;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {
    writer.a(GoodsListQuery.GetGoodsList.FIELDS[0], getGoodsList.typename);
    writer.a(GoodsListQuery.GetGoodsList.FIELDS[1], getGoodsList.typename);
  }
}
