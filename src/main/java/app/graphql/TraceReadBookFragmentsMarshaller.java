package app.graphql;

class TraceReadBookFragmentsMarshaller implements com.apollographql.apollo.api.internal.i {
    final GetSearchTraceReadBooksQuery.TraceReadBook.Fragments fragments;

    TraceReadBookFragmentsMarshaller(final GetSearchTraceReadBooksQuery.TraceReadBook.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public void a(final com.apollographql.apollo.api.internal.k writer) {
        // Writes nothing itself; the booksModel marshaller writes all of the fragment's fields.
        writer.a(fragments.booksModel.marshaller());
    }
}
