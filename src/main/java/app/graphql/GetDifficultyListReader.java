package app.graphql;

/**
 * Reads each GetTraceReadBooksQuery.DifficultyListItem item of the list through the mapper that GetTraceReadBooksQuery.GetTraceReadBooksData.GetTraceReadBooksDataMapper keeps.
 */
class GetDifficultyListReader implements com.apollographql.apollo.api.internal.j.b_2<GetTraceReadBooksQuery.DifficultyListItem> {
  final GetTraceReadBooksQuery.GetTraceReadBooksData.GetTraceReadBooksDataMapper mapper;

  GetDifficultyListReader(GetTraceReadBooksQuery.GetTraceReadBooksData.GetTraceReadBooksDataMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public GetTraceReadBooksQuery.DifficultyListItem a(com.apollographql.apollo.api.internal.j.a_2 listItemReader) {
    return listItemReader.a(new com.apollographql.apollo.api.internal.j.c_2<GetTraceReadBooksQuery.DifficultyListItem>() {
      @Override
      public GetTraceReadBooksQuery.DifficultyListItem a(com.apollographql.apollo.api.internal.j reader) {
        return mapper.difficultyListItemMapper.map(reader);
      }
    });
  }
}
