package app.graphql;

/**
 * Writes a GoodsListQuery.getGoodsList.Fragments back in the order of its response fields.
 */
class GoodsListQueryGoodsFragmentsMarshaller implements com.apollographql.apollo.api.internal.i {
  final GoodsListQuery.getGoodsList.Fragments fragments;

  GoodsListQueryGoodsFragmentsMarshaller(GoodsListQuery.getGoodsList.Fragments fragments) {
    this.fragments = fragments;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {

  }
}
