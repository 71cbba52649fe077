/*
 * Reads each difficulty list item: for every element it creates an ActivityMapper bound to this
 * reader, which maps the element with the data mapper's difficultyListItemMapper.
 */
package app.graphql;

class PairMapper implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<DifficultyAndBooksQuery.DifficultyListItem> {
    final DifficultyAndBooksQuery.Data.DataMapper owner;

    PairMapper(DifficultyAndBooksQuery.Data.DataMapper mapper) {
        this.owner = mapper;
    }

    @Override
    public DifficultyAndBooksQuery.DifficultyListItem read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
        return listItemReader.readObject(new ActivityMapper(this));
    }
}
