package app.graphql;

/**
 * Writes a GoodsListQuery.GetGoodsList.GoodsListFragments back in the order of its response fields.
 */
class GoodsListQueryGoodsFragmentsMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final GoodsListQuery.GetGoodsList.GoodsListFragments fragments;

  GoodsListQueryGoodsFragmentsMarshaller(GoodsListQuery.GetGoodsList.GoodsListFragments fragments) {
    this.fragments = fragments;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {

  }
}
