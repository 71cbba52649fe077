/*
 * Maps one difficulty item by following the list reader back to the query's data mapper and
 * applying its difficulty item mapper to the current reader.
 */
package app.graphql;

class DifficultyListItemObjectReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<DifficultyListQuery.DifficultyItem> {
    final DifficultyItemListReader fieldMapper;

    DifficultyListItemObjectReader(DifficultyItemListReader fieldMapper) {
        this.fieldMapper = fieldMapper;
    }

    @Override
    public DifficultyListQuery.DifficultyItem read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return fieldMapper.dataMapper.difficultyItemMapper.map(reader);
    }
}
