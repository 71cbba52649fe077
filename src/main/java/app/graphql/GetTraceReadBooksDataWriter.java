package app.graphql;

/**
 * Writes a GetTraceReadBooksQuery.GetTraceReadBooksData back in the order of its response fields.
 */
class GetTraceReadBooksDataWriter implements com.apollographql.apollo.api.internal.i {
  final GetTraceReadBooksQuery.GetTraceReadBooksData getTraceReadBooksData;

  GetTraceReadBooksDataWriter(GetTraceReadBooksQuery.GetTraceReadBooksData getTraceReadBooksData) {
    this.getTraceReadBooksData = getTraceReadBooksData;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {
    writer.a(GetTraceReadBooksQuery.GetTraceReadBooksData.FIELDS[0], getTraceReadBooksData.difficultyList, new com.apollographql.apollo.api.internal.k.b_2() {
      @Override
      public void a(java.util.List items, com.apollographql.apollo.api.internal.k.a_2 listItemWriter) {
        for (Object item : items) {
        listItemWriter.a(item != null ? ((GetTraceReadBooksQuery.DifficultyListItem) item).marshaller() : null);
        }
      }
    });
    writer.a(GetTraceReadBooksQuery.GetTraceReadBooksData.FIELDS[1], getTraceReadBooksData.traceReadBooks, new com.apollographql.apollo.api.internal.k.b_2() {
      @Override
      public void a(java.util.List items, com.apollographql.apollo.api.internal.k.a_2 listItemWriter) {
        for (Object item : items) {
        listItemWriter.a(item != null ? ((GetTraceReadBooksQuery.TraceReadBook) item).marshaller() : null);
        }
      }
    });
  }
}
