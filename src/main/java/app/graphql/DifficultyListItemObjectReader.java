package app.graphql;

class DifficultyListItemObjectReader implements com.apollographql.apollo.api.internal.j.c_2<DifficultyListQuery.DifficultyItem> {
    final DifficultyItemListReader fieldMapper;

    DifficultyListItemObjectReader(DifficultyItemListReader fieldMapper) {
        this.fieldMapper = fieldMapper;
    }

    @Override
    public DifficultyListQuery.DifficultyItem a(com.apollographql.apollo.api.internal.j reader) {
        // Uses the DataMapper's difficultyItemMapper, which is shared across all elements of the
        // list.
        return fieldMapper.dataMapper.difficultyItemMapper.a(reader);
    }
}
