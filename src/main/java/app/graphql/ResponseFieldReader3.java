package app.graphql;

/**
 * Reads go through two fields, mapper.dataMapper and then difficultyListItemMapper, and both must
 * be set first.
 */
class ResponseFieldReader3 implements com.apollographql.apollo.api.internal.j.c_2<DifficultyListQuery.DifficultyListItem> {
    final FragmentDataReader mapper;

    ResponseFieldReader3(FragmentDataReader mapper) {
        this.mapper = mapper;
    }

    @Override
    public DifficultyListQuery.DifficultyListItem a(com.apollographql.apollo.api.internal.j reader) {
        return mapper.dataMapper.difficultyListItemMapper.a(reader);
    }
}
