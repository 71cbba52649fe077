/*
 * Writes the fragments of a GetSearchTraceReadBooksQuery.TraceReadBook by handing the booksModel's
 * own marshaller to writeFragment. No typename is written here, only the fragment.
 */
package app.graphql;

class TraceReadBookFragmentsMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final GetSearchTraceReadBooksQuery.TraceReadBook.Fragments fragments;

    TraceReadBookFragmentsMarshaller(final GetSearchTraceReadBooksQuery.TraceReadBook.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeFragment(fragments.booksModel.marshaller());
    }
}
