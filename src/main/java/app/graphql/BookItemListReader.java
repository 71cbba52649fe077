/*
 * Builds each GetBooksByCloudBookListIdQuery.BookItem of a response list by handing a fresh
 * anonymous ObjectReader to the item reader for every element.
 */
package app.graphql;

/**
 * Reads each GetBooksByCloudBookListIdQuery.BookItem item of the list through the mapper that GetBooksByCloudBookListIdQuery.Data.DataMapper keeps.
 */
class BookItemListReader implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<GetBooksByCloudBookListIdQuery.BookItem> {
  final GetBooksByCloudBookListIdQuery.Data.DataMapper mapper;

  BookItemListReader(GetBooksByCloudBookListIdQuery.Data.DataMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public GetBooksByCloudBookListIdQuery.BookItem read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<GetBooksByCloudBookListIdQuery.BookItem>() {
      @Override
      public GetBooksByCloudBookListIdQuery.BookItem read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // bookMapper is fetched from the DataMapper per element, so all elements share that one
        // mapper, and it must be set before the first read.
        return mapper.bookMapper.map(reader);
      }
    });
  }
}
