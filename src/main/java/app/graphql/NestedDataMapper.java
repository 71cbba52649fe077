package app.graphql;

class NestedDataMapper implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<BooksByConditionQuery.GetBooksByCondition> {
    final BooksByConditionQuery.Data.Mapper owner;

    NestedDataMapper(BooksByConditionQuery.Data.Mapper mapper) {
        this.owner = mapper;
    }

    @Override
    public BooksByConditionQuery.GetBooksByCondition read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
        // Creates a fresh BooksByConditionReader per item, which reads through this object back to the
        // Data.Mapper.
        return listItemReader.readObject(new BooksByConditionReader(this));
    }
}
