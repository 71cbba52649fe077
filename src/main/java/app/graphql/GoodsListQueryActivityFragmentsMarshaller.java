package app.graphql;

/**
 * Writes a GoodsListQuery.getActivityInfo.Fragments back in the order of its response fields.
 */
class GoodsListQueryActivityFragmentsMarshaller implements com.apollographql.apollo.api.internal.i {
  final GoodsListQuery.getActivityInfo.Fragments fragments;

  GoodsListQueryActivityFragmentsMarshaller(GoodsListQuery.getActivityInfo.Fragments fragments) {
    this.fragments = fragments;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {

  }
}
