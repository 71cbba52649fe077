package app.graphql;

class ResultMapper2 implements com.apollographql.apollo.api.internal.j.b_2<BookSeriesListQuery.GetBooksByCondition> {
    final BookSeriesListQuery.Data.Mapper owner;

    ResultMapper2(BookSeriesListQuery.Data.Mapper mapper) {
        this.owner = mapper;
    }

    @Override
    public BookSeriesListQuery.GetBooksByCondition a(com.apollographql.apollo.api.internal.j.a_2 listItemReader) {
        // Creates a fresh NestedResultMapper per item, which reads through this object back to the
        // Data.Mapper.
        return listItemReader.a(new NestedResultMapper(this));
    }
}
