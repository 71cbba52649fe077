/*
 * Serializes the query data as one list field, getBookListList, under FIELDS[0], with an inline
 * ListWriter that turns each element into its Book marshaller.
 */
package app.graphql;

/**
 * Writes a GetBookListListQuery.Data back in the order of its response fields.
 */
class GetBookListListDataMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final GetBookListListQuery.Data data;

  GetBookListListDataMarshaller(GetBookListListQuery.Data data) {
    this.data = data;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
    writer.writeList(GetBookListListQuery.Data.FIELDS[0], data.getBookListList, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
      @Override
      public void write(java.util.List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
        // Items arrive as a raw List and are cast to Book, so any other element type throws
        // ClassCastException.
        for (Object item : items) {
        listItemWriter.writeObject(item != null ? ((GetBookListListQuery.Book) item).marshaller() : null);
        }
      }
    });
  }
}
