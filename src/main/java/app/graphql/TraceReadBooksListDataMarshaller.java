/*
 * Serializes TraceReadBooksListQuery.Data by writing its getTraceReadBooks list under the single
 * root field, with each book written as a nested object by its own marshaller.
 */
package app.graphql;

/**
 * Writes a TraceReadBooksListQuery.Data back in the order of its response fields.
 */
class TraceReadBooksListDataMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final TraceReadBooksListQuery.Data data;

  TraceReadBooksListDataMarshaller(TraceReadBooksListQuery.Data data) {
    this.data = data;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
    // The writer calls this anonymous ListWriter back with the list items. data.getTraceReadBooks
    // is non-null because the Data constructor checks it.
    writer.writeList(TraceReadBooksListQuery.Data.FIELDS[0], data.getTraceReadBooks, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
      @Override
      public void write(java.util.List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
        for (Object item : items) {
          // Null elements are written as null instead of being cast, so a list like [book, null]
          // yields one object entry and one null entry.
          listItemWriter.writeObject(item != null ? ((TraceReadBooksListQuery.GetTraceReadBook) item).marshaller() : null);
        }
      }
    });
  }
}
