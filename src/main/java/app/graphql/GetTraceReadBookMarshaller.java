/*
 * Turns a TraceReadBooksListQuery.GetTraceReadBook into response output. The typename is written
 * under FIELD_TYPENAMES[0], then the fragments marshaller writes its fields into the same writer,
 * in that order.
 */
package app.graphql;

class GetTraceReadBookMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final TraceReadBooksListQuery.GetTraceReadBook getTraceReadBook;

  GetTraceReadBookMarshaller(final TraceReadBooksListQuery.GetTraceReadBook getTraceReadBook) {
    this.getTraceReadBook = getTraceReadBook;
  }

  @Override
  public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
    writer.writeString(TraceReadBooksListQuery.GetTraceReadBook.FIELD_TYPENAMES[0], getTraceReadBook.typename);
    getTraceReadBook.fragments.marshaller().marshal(writer);
  }
}
