package app.graphql;

/**
 * Writes a GoodsListQuery.GetActivityInfo back in the order of its response fields.
 */
class GoodsListQueryActivityInfoMarshaller implements com.apollographql.apollo.api.internal.i {
  final GoodsListQuery.GetActivityInfo getActivityInfo;

  GoodsListQueryActivityInfoMarshaller(GoodsListQuery.GetActivityInfo getActivityInfo) {
    this.getActivityInfo = getActivityInfo;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {
    writer.a(GoodsListQuery.GetActivityInfo.FIELDS[0], getActivityInfo.typename);
    writer.a(GoodsListQuery.GetActivityInfo.FIELDS[1], getActivityInfo.typename);
  }
}
