/*
 * Parses a difficulty list for the trace-read-books query element by element: the response reader
 * calls read once per element, and read wraps it in an object reader that hands it to the data
 * mapper's difficultyListItemMapper.
 */
package app.graphql;

/**
 * Reads each GetTraceReadBooksQuery.DifficultyListItem item of the list through the mapper that GetTraceReadBooksQuery.GetTraceReadBooksData.GetTraceReadBooksDataMapper keeps.
 */
class GetDifficultyListReader implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<GetTraceReadBooksQuery.DifficultyListItem> {
  final GetTraceReadBooksQuery.GetTraceReadBooksData.GetTraceReadBooksDataMapper mapper;

  GetDifficultyListReader(GetTraceReadBooksQuery.GetTraceReadBooksData.GetTraceReadBooksDataMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public GetTraceReadBooksQuery.DifficultyListItem read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
    // A fresh anonymous object reader is created per element; it holds only the captured mapper.
    return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<GetTraceReadBooksQuery.DifficultyListItem>() {
      @Override
      public GetTraceReadBooksQuery.DifficultyListItem read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return mapper.difficultyListItemMapper.map(reader);
      }
    });
  }
}
