package app.graphql;

class TranslationMapper implements com.apollographql.apollo.api.internal.j.c_2<BookSeriesListQuery2.BookSeriesItem> {
    final TranslationFieldMapper owner;

    TranslationMapper(TranslationFieldMapper mapper) {
        this.owner = mapper;
    }

    @Override
    public BookSeriesListQuery2.BookSeriesItem a(com.apollographql.apollo.api.internal.j reader) {
        // Goes through TranslationFieldMapper to the Data.DataMapper, so all items share one
        // bookSeriesItemMapper.
        return this.owner.owner.bookSeriesItemMapper.a(reader);
    }
}
