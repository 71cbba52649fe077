package app.graphql;

class BooksModelFragmentMarshaller implements com.apollographql.apollo.api.internal.i {
    final BookSeriesListQuery2.BookSeriesItem.Fragments fragments;

    BooksModelFragmentMarshaller(BookSeriesListQuery2.BookSeriesItem.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.k writer) {
        // Writes only the series model's fields. No __typename is written here.
        writer.a(fragments.bookSeries.marshaller());
    }
}
