/*
 * Writes a GetActivityInfo back out by passing its typename string to the writer, once under
 * FIELDS[0] and once under FIELDS[1]; no other field of the object is read.
 */
package app.graphql;

/**
 * Writes a GoodsListQuery.GetActivityInfo back in the order of its response fields.
 */
class GoodsListQueryActivityInfoMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final GoodsListQuery.GetActivityInfo getActivityInfo;

  GoodsListQueryActivityInfoMarshaller(GoodsListQuery.GetActivityInfo getActivityInfo) {
    this.getActivityInfo = getActivityInfo;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
    writer.writeString(GoodsListQuery.GetActivityInfo.FIELDS[0], getActivityInfo.typename);
    writer.writeString(GoodsListQuery.GetActivityInfo.FIELDS[1], getActivityInfo.typename);
  }
}
