/*
 * Reads each element of the difficulty list in a book series response by opening it as an object
 * and handing it to a nested object reader.
 */
package app.graphql;

class BookSeriesDifficultyListReader implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<BookSeriesListQuery.GetDifficultyList> {
    final BookSeriesListQuery.Data.Mapper mapper;

    BookSeriesDifficultyListReader(BookSeriesListQuery.Data.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public BookSeriesListQuery.GetDifficultyList read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader reader) {
        return reader.readObject(new BookSeriesDifficultyReader(this));
    }
}
