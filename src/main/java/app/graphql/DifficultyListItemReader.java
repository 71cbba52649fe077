/*
 * Reads one DifficultyListItem by reaching through the given FragmentDataReader to its
 * dataMapper's difficultyListItemMapper and mapping the reader with it.
 */
package app.graphql;

class DifficultyListItemReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<DifficultyListQuery.DifficultyListItem> {
    final FragmentDataReader mapper;

    DifficultyListItemReader(FragmentDataReader mapper) {
        this.mapper = mapper;
    }

    @Override
    public DifficultyListQuery.DifficultyListItem read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return mapper.dataMapper.difficultyListItemMapper.map(reader);
    }
}
