package app.graphql;

/**
 * Writes a GoodsListQuery.Data back in the order of its response fields.
 */
class GoodsListQueryDataMarshaller implements com.apollographql.apollo.api.internal.i {
  final GoodsListQuery.Data data;

  GoodsListQueryDataMarshaller(GoodsListQuery.Data data) {
    this.data = data;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {
    writer.a(GoodsListQuery.Data.FIELDS[0], data.goodsList, new com.apollographql.apollo.api.internal.k.b_2() {
      @Override
      public void a(java.util.List items, com.apollographql.apollo.api.internal.k.a_2 listItemWriter) {
        for (Object item : items) {
        listItemWriter.a(item != null ? ((GoodsListQuery.GetGoodsList) item).marshaller() : null);
        }
      }
    });
    writer.a(GoodsListQuery.Data.FIELDS[1], data.userRecordInfo != null ? data.userRecordInfo.marshaller() : null);
    writer.a(GoodsListQuery.Data.FIELDS[2], data.activityInfo != null ? data.activityInfo.marshaller() : null);
  }
}
