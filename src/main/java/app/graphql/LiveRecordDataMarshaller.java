/*
 * Writes the items list of a PbUserLiveLessonRecordListQuery.Data under FIELDS[0]. Each item
 * supplies its own marshaller, so item fields are written by the Item type and not here.
 */
package app.graphql;

/**
 * Writes a PbUserLiveLessonRecordListQuery.Data back in the order of its response fields.
 */
class LiveRecordDataMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final PbUserLiveLessonRecordListQuery.Data data;

  LiveRecordDataMarshaller(PbUserLiveLessonRecordListQuery.Data data) {
    this.data = data;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
    writer.writeList(PbUserLiveLessonRecordListQuery.Data.FIELDS[0], data.items, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
      @Override
      public void write(java.util.List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
        for (Object item : items) {
        // Null entries are written as null objects. A non-null entry of any type other than Item
        // throws ClassCastException at the cast.
        listItemWriter.writeObject(item != null ? ((PbUserLiveLessonRecordListQuery.Item) item).marshaller() : null);
        }
      }
    });
  }
}
