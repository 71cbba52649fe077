/*
 * Writes a trace-read-books result back out as two list fields, difficultyList under FIELDS[0]
 * first and traceReadBooks under FIELDS[1] second, following the order of the field table. Each
 * element writes itself through its own marshaller.
 */
package app.graphql;

/**
 * Writes a GetTraceReadBooksQuery.GetTraceReadBooksData back in the order of its response fields.
 */
class GetTraceReadBooksDataWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final GetTraceReadBooksQuery.GetTraceReadBooksData getTraceReadBooksData;

  GetTraceReadBooksDataWriter(GetTraceReadBooksQuery.GetTraceReadBooksData getTraceReadBooksData) {
    this.getTraceReadBooksData = getTraceReadBooksData;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
    // Index 0 of the field table pairs with difficultyList; swapping the indexes would write one
    // list under the other's name.
    writer.writeList(GetTraceReadBooksQuery.GetTraceReadBooksData.FIELDS[0], getTraceReadBooksData.difficultyList, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
      @Override
      public void write(java.util.List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
        for (Object item : items) {
        listItemWriter.writeObject(item != null ? ((GetTraceReadBooksQuery.DifficultyListItem) item).marshaller() : null);
        }
      }
    });
    writer.writeList(GetTraceReadBooksQuery.GetTraceReadBooksData.FIELDS[1], getTraceReadBooksData.traceReadBooks, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
      @Override
      public void write(java.util.List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
        for (Object item : items) {
        // As in the first list, a null element becomes a null object, which keeps list positions.
        listItemWriter.writeObject(item != null ? ((GetTraceReadBooksQuery.TraceReadBook) item).marshaller() : null);
        }
      }
    });
  }
}
