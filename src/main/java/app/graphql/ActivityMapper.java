package app.graphql;

class ActivityMapper implements com.apollographql.apollo.api.internal.j.c_2<DifficultyAndBooksQuery.DifficultyListItem> {
    final PairMapper owner;

    ActivityMapper(PairMapper mapper) {
        this.owner = mapper;
    }

    @Override
    public DifficultyAndBooksQuery.DifficultyListItem a(com.apollographql.apollo.api.internal.j reader) {
        // Goes through PairMapper to the Data.DataMapper, so all items share one
        // difficultyListItemMapper.
        return this.owner.owner.difficultyListItemMapper.a(reader);
    }
}
