package app.graphql;

class BookSeriesDifficultyReader implements com.apollographql.apollo.api.internal.j.c_2<BookSeriesListQuery.GetDifficultyList> {
    final BookSeriesDifficultyListReader fieldMapper;

    BookSeriesDifficultyReader(BookSeriesDifficultyListReader fieldMapper) {
        this.fieldMapper = fieldMapper;
    }

    @Override
    public BookSeriesListQuery.GetDifficultyList a(com.apollographql.apollo.api.internal.j reader) {
        // Goes through the list reader to its Mapper's difficultyMapper, which is shared by all
        // elements.
        return fieldMapper.mapper.difficultyMapper.a(reader);
    }
}
