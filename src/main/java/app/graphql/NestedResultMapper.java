package app.graphql;

class NestedResultMapper implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<BookSeriesListQuery.GetBooksByCondition> {
    final BookSeriesListBooksByConditionListReader owner;

    NestedResultMapper(BookSeriesListBooksByConditionListReader mapper) {
        this.owner = mapper;
    }

    @Override
    public BookSeriesListQuery.GetBooksByCondition read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Goes through BookSeriesListBooksByConditionListReader to the query's Data.Mapper, so every item shares one
        // booksByConditionMapper.
        return this.owner.owner.booksByConditionMapper.map(reader);
    }
}
