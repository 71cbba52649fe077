package app.graphql;

class NestedMapper3 implements com.apollographql.apollo.api.internal.j.c_2<BooksByConditionQuery.GetBooksByCondition> {
    final NestedDataMapper owner;

    NestedMapper3(NestedDataMapper mapper) {
        this.owner = mapper;
    }

    @Override
    public BooksByConditionQuery.GetBooksByCondition a(com.apollographql.apollo.api.internal.j reader) {
        // Goes through NestedDataMapper to the Data.Mapper, so all items share one
        // booksByConditionMapper.
        return this.owner.owner.booksByConditionFieldMapper.a(reader);
    }
}
