/*
 * Serializes the query data as a single list field, books, under FIELDS[0]; an inline ListWriter
 * hands each element to its own Book marshaller.
 */
package app.graphql;

/**
 * Writes a GetBooksBySeriesIdQuery.Data back in the order of its response fields.
 */
class GetBooksBySeriesIdDataMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final GetBooksBySeriesIdQuery.Data data;

  GetBooksBySeriesIdDataMarshaller(GetBooksBySeriesIdQuery.Data data) {
    this.data = data;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
    writer.writeList(GetBooksBySeriesIdQuery.Data.FIELDS[0], data.books, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
      @Override
      public void write(java.util.List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
        for (Object item : items) {
        // A null element is written as a null object without calling marshaller(), keeping its
        // slot; non-null items must be Book or the cast fails.
        listItemWriter.writeObject(item != null ? ((GetBooksBySeriesIdQuery.Book) item).marshaller() : null);
        }
      }
    });
  }
}
