package app.graphql;

/**
 * Writes a GoodsListQuery.GetActivityInfo.ActivityInfoFragments back in the order of its response fields.
 */
class GoodsListQueryActivityFragmentsMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final GoodsListQuery.GetActivityInfo.ActivityInfoFragments fragments;

  GoodsListQueryActivityFragmentsMarshaller(GoodsListQuery.GetActivityInfo.ActivityInfoFragments fragments) {
    this.fragments = fragments;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {

  }
}
