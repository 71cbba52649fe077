/*
 * Writes a traced read book's fragment data back into a response by passing the booksModel
 * marshaller to writeFragment.
 */
package app.graphql;

class ContentFragmentMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final GetTraceReadBooksQuery.TraceReadBook.TraceReadBookFragments fragment;

  ContentFragmentMarshaller(GetTraceReadBooksQuery.TraceReadBook.TraceReadBookFragments fragment) {
    this.fragment = fragment;
  }

  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
    writer.writeFragment(fragment.booksModel.marshaller());
  }
}
