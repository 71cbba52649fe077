package app.graphql;

class TranslationFieldMapper implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<BookSeriesListQuery2.BookSeriesItem> {
    final BookSeriesListQuery2.Data.DataMapper owner;

    TranslationFieldMapper(BookSeriesListQuery2.Data.DataMapper mapper) {
        this.owner = mapper;
    }

    @Override
    public BookSeriesListQuery2.BookSeriesItem read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
        // Creates a fresh TranslationMapper per item, which reads through this object back to the
        // Data.DataMapper.
        return listItemReader.readObject(new TranslationMapper(this));
    }
}
