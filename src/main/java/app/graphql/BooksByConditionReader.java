/*
 * Maps one booksByCondition object by walking from its NestedDataMapper owner up to the query's
 * Data.Mapper and reusing its booksByConditionFieldMapper.
 */
package app.graphql;

class BooksByConditionReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<BooksByConditionQuery.GetBooksByCondition> {
    final NestedDataMapper owner;

    BooksByConditionReader(NestedDataMapper mapper) {
        this.owner = mapper;
    }

    @Override
    public BooksByConditionQuery.GetBooksByCondition read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return this.owner.owner.booksByConditionFieldMapper.map(reader);
    }
}
