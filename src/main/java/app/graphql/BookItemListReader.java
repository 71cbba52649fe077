package app.graphql;

/**
 * Reads each GetBooksByCloudBookListIdQuery.BookItem item of the list through the mapper that GetBooksByCloudBookListIdQuery.Data.DataMapper keeps.
 */
class BookItemListReader implements com.apollographql.apollo.api.internal.j.b_2<GetBooksByCloudBookListIdQuery.BookItem> {
  final GetBooksByCloudBookListIdQuery.Data.DataMapper mapper;

  BookItemListReader(GetBooksByCloudBookListIdQuery.Data.DataMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public GetBooksByCloudBookListIdQuery.BookItem a(com.apollographql.apollo.api.internal.j.a_2 listItemReader) {
    return listItemReader.a(new com.apollographql.apollo.api.internal.j.c_2<GetBooksByCloudBookListIdQuery.BookItem>() {
      @Override
      public GetBooksByCloudBookListIdQuery.BookItem a(com.apollographql.apollo.api.internal.j reader) {
        return mapper.bookMapper.map(reader);
      }
    });
  }
}
