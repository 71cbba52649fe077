package app.graphql;

class BookSeriesDifficultyListReader implements com.apollographql.apollo.api.internal.j.b_2<BookSeriesListQuery.GetDifficultyList> {
    final BookSeriesListQuery.Data.Mapper mapper;

    BookSeriesDifficultyListReader(BookSeriesListQuery.Data.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public BookSeriesListQuery.GetDifficultyList a(com.apollographql.apollo.api.internal.j.a_2 reader) {
        // Reads each element as an object. A new BookSeriesDifficultyReader per element links back
        // to this reader's Mapper.
        return reader.a(new BookSeriesDifficultyReader(this));
    }
}
