package app.graphql;

class TranslationFieldMapper implements com.apollographql.apollo.api.internal.j.b_2<BookSeriesListQuery2.BookSeriesItem> {
    final BookSeriesListQuery2.Data.DataMapper owner;

    TranslationFieldMapper(BookSeriesListQuery2.Data.DataMapper mapper) {
        this.owner = mapper;
    }

    @Override
    public BookSeriesListQuery2.BookSeriesItem a(com.apollographql.apollo.api.internal.j.a_2 listItemReader) {
        // Creates a fresh TranslationMapper per item, which reads through this object back to the
        // Data.DataMapper.
        return listItemReader.a(new TranslationMapper(this));
    }
}
