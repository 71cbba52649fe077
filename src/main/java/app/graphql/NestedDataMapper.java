package app.graphql;

class NestedDataMapper implements com.apollographql.apollo.api.internal.j.b_2<BooksByConditionQuery.GetBooksByCondition> {
    final BooksByConditionQuery.Data.Mapper owner;

    NestedDataMapper(BooksByConditionQuery.Data.Mapper mapper) {
        this.owner = mapper;
    }

    @Override
    public BooksByConditionQuery.GetBooksByCondition a(com.apollographql.apollo.api.internal.j.a_2 listItemReader) {
        // Creates a fresh NestedMapper3 per item, which reads through this object back to the
        // Data.Mapper.
        return listItemReader.a(new NestedMapper3(this));
    }
}
