/*
 * Writes a goods list result back out in field-table order: the goods list at FIELDS[0], then the
 * user record at FIELDS[1], then the activity info at FIELDS[2]. Each nested object writes its own
 * fields through its marshaller.
 */
package app.graphql;

/**
 * Writes a GoodsListQuery.Data back in the order of its response fields.
 */
class GoodsListQueryDataMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final GoodsListQuery.Data data;

  GoodsListQueryDataMarshaller(GoodsListQuery.Data data) {
    this.data = data;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
    writer.writeList(GoodsListQuery.Data.FIELDS[0], data.goodsList, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
      @Override
      public void write(java.util.List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
        for (Object item : items) {
        // A null goods element is written as a null object, which keeps positions in the list.
        listItemWriter.writeObject(item != null ? ((GoodsListQuery.GetGoodsList) item).marshaller() : null);
        }
      }
    });
    // A null userRecordInfo or activityInfo is written as a null object instead of calling its
    // marshaller.
    writer.writeObject(GoodsListQuery.Data.FIELDS[1], data.userRecordInfo != null ? data.userRecordInfo.marshaller() : null);
    writer.writeObject(GoodsListQuery.Data.FIELDS[2], data.activityInfo != null ? data.activityInfo.marshaller() : null);
  }
}
