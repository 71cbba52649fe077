/*
 * Reads each element of a cloud-book list in a response. For every list item it opens a nested
 * object and maps it with the bookReader held by the shared DataMapper.
 */
package app.graphql;

/**
 * Reads each GetCloudBooksByConditionQuery.BookItem item of the list through the mapper that GetCloudBooksByConditionQuery.Data.DataMapper keeps.
 */
class ShowReelHolder implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<GetCloudBooksByConditionQuery.BookItem> {
  final GetCloudBooksByConditionQuery.Data.DataMapper mapper;

  ShowReelHolder(GetCloudBooksByConditionQuery.Data.DataMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public GetCloudBooksByConditionQuery.BookItem read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
    // A new anonymous ObjectReader is made for each element, but it only forwards to
    // mapper.bookReader, so all elements share one mapper instance.
    return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<GetCloudBooksByConditionQuery.BookItem>() {
      @Override
      public GetCloudBooksByConditionQuery.BookItem read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return mapper.bookReader.map(reader);
      }
    });
  }
}
