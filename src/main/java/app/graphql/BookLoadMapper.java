package app.graphql;

class BookLoadMapper implements com.apollographql.apollo.api.internal.j.b_2<BookSeriesListQuery.GetHomeList> {
    final BookSeriesListQuery.Data.Mapper outer;

    BookLoadMapper(final BookSeriesListQuery.Data.Mapper outer) {
        this.outer = outer;
    }

    @Override
    public BookSeriesListQuery.GetHomeList a(final com.apollographql.apollo.api.internal.j.a_2 reader) {
        // Each list element is read through a new GetBookMapper bound to this mapper.
        return reader.a(new GetBookMapper(this));
    }
}
