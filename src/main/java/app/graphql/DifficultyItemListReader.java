/*
 * Reads each difficulty list element by opening it as an object and passing a nested reader that
 * maps it with the difficulty list query's data mapper.
 */
package app.graphql;

class DifficultyItemListReader implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<DifficultyListQuery.DifficultyItem> {
    final DifficultyListQuery.Data.DataMapper dataMapper;

    DifficultyItemListReader(DifficultyListQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public DifficultyListQuery.DifficultyItem read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader reader) {
        return reader.readObject(new DifficultyListItemObjectReader(this));
    }
}
