/*
 * Reads one difficulty list item by following its PairMapper back to the query's data mapper and
 * reusing that mapper's difficultyListItemMapper.
 */
package app.graphql;

class ActivityMapper implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<DifficultyAndBooksQuery.DifficultyListItem> {
    final PairMapper owner;

    ActivityMapper(PairMapper mapper) {
        this.owner = mapper;
    }

    @Override
    public DifficultyAndBooksQuery.DifficultyListItem read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return this.owner.owner.difficultyListItemMapper.map(reader);
    }
}
