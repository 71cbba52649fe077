package app.graphql;

/**
 * Writes a GoodsListQuery.getActivityInfo back in the order of its response fields.
 */
class GoodsListQueryActivityInfoMarshaller implements com.apollographql.apollo.api.internal.i {
  final GoodsListQuery.getActivityInfo getActivityInfo;

  GoodsListQueryActivityInfoMarshaller(GoodsListQuery.getActivityInfo getActivityInfo) {
    this.getActivityInfo = getActivityInfo;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {
    writer.a(GoodsListQuery.getActivityInfo.FIELDS[0], getActivityInfo.typename);
    writer.a(GoodsListQuery.getActivityInfo.FIELDS[1], getActivityInfo.typename);
  }
}
