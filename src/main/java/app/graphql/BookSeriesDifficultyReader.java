/*
 * Turns one difficulty-list object into a value by reaching back through the list reader to the
 * query's data mapper and reusing its difficulty mapper.
 */
package app.graphql;

class BookSeriesDifficultyReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<BookSeriesListQuery.GetDifficultyList> {
    final BookSeriesDifficultyListReader fieldMapper;

    BookSeriesDifficultyReader(BookSeriesDifficultyListReader fieldMapper) {
        this.fieldMapper = fieldMapper;
    }

    @Override
    public BookSeriesListQuery.GetDifficultyList read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return fieldMapper.mapper.difficultyMapper.map(reader);
    }
}
