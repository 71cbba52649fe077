package app.graphql;

/**
 * Writes a GoodsListQuery.getUserRecordInfo.Fragments back in the order of its response fields.
 */
class GoodsListQueryUserRecordFragmentsMarshaller implements com.apollographql.apollo.api.internal.i {
  final GoodsListQuery.getUserRecordInfo.Fragments fragments;

  GoodsListQueryUserRecordFragmentsMarshaller(GoodsListQuery.getUserRecordInfo.Fragments fragments) {
    this.fragments = fragments;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {

  }
}
