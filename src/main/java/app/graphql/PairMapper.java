package app.graphql;

class PairMapper implements com.apollographql.apollo.api.internal.j.b_2<DifficultyAndBooksQuery.DifficultyListItem> {
    final DifficultyAndBooksQuery.Data.DataMapper owner;

    PairMapper(DifficultyAndBooksQuery.Data.DataMapper mapper) {
        this.owner = mapper;
    }

    @Override
    public DifficultyAndBooksQuery.DifficultyListItem a(com.apollographql.apollo.api.internal.j.a_2 listItemReader) {
        // Creates a fresh ActivityMapper per item, which reads through this object back to the
        // Data.DataMapper.
        return listItemReader.a(new ActivityMapper(this));
    }
}
