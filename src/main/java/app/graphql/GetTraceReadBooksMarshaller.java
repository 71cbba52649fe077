/*
 * Marshals a GetValueByConfigNameQuery.GetValueByConfigName. It writes the typename under that
 * class's FIELDS[0], then delegates to the fragments marshaller, which writes into the same
 * response writer.
 */
package app.graphql;

class GetTraceReadBooksMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final GetValueByConfigNameQuery.GetValueByConfigName getTraceReadBook;

  GetTraceReadBooksMarshaller(final GetValueByConfigNameQuery.GetValueByConfigName getTraceReadBook) {
    this.getTraceReadBook = getTraceReadBook;
  }

  @Override
  public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
    writer.writeString(GetValueByConfigNameQuery.GetValueByConfigName.FIELDS[0], getTraceReadBook.typename);
    getTraceReadBook.fragments.marshaller().marshal(writer);
  }
}
