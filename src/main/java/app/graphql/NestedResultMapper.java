package app.graphql;

class NestedResultMapper implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<BookSeriesListQuery.GetBooksByCondition> {
    final ResultMapper2 owner;

    NestedResultMapper(ResultMapper2 mapper) {
        this.owner = mapper;
    }

    @Override
    public BookSeriesListQuery.GetBooksByCondition read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Goes through ResultMapper2 to the query's Data.Mapper, so every item shares one
        // booksByConditionMapper.
        return this.owner.owner.booksByConditionMapper.map(reader);
    }
}
