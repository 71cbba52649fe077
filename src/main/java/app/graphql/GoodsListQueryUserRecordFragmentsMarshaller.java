package app.graphql;

/**
 * Writes a GoodsListQuery.GetUserRecordInfo.UserRecordInfoFragments back in the order of its response fields.
 */
class GoodsListQueryUserRecordFragmentsMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final GoodsListQuery.GetUserRecordInfo.UserRecordInfoFragments fragments;

  GoodsListQueryUserRecordFragmentsMarshaller(GoodsListQuery.GetUserRecordInfo.UserRecordInfoFragments fragments) {
    this.fragments = fragments;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {

  }
}
