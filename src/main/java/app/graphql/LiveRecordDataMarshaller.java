package app.graphql;

/**
 * Writes a PbUserLiveLessonRecordListQuery.Data back in the order of its response fields.
 */
class LiveRecordDataMarshaller implements com.apollographql.apollo.api.internal.i {
  final PbUserLiveLessonRecordListQuery.Data data;

  LiveRecordDataMarshaller(PbUserLiveLessonRecordListQuery.Data data) {
    this.data = data;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {
    writer.a(PbUserLiveLessonRecordListQuery.Data.FIELDS[0], data.items, new com.apollographql.apollo.api.internal.k.b_2() {
      @Override
      public void a(java.util.List items, com.apollographql.apollo.api.internal.k.a_2 listItemWriter) {
        for (Object item : items) {
        listItemWriter.a(item != null ? ((PbUserLiveLessonRecordListQuery.Item) item).marshaller() : null);
        }
      }
    });
  }
}
