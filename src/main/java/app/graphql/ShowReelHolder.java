package app.graphql;

/**
 * Reads each GetCloudBooksByConditionQuery.BookItem item of the list through the mapper that GetCloudBooksByConditionQuery.Data.DataMapper keeps.
 */
class ShowReelHolder implements com.apollographql.apollo.api.internal.j.b_2<GetCloudBooksByConditionQuery.BookItem> {
  final GetCloudBooksByConditionQuery.Data.DataMapper mapper;

  ShowReelHolder(GetCloudBooksByConditionQuery.Data.DataMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public GetCloudBooksByConditionQuery.BookItem a(com.apollographql.apollo.api.internal.j.a_2 listItemReader) {
    return listItemReader.a(new com.apollographql.apollo.api.internal.j.c_2<GetCloudBooksByConditionQuery.BookItem>() {
      @Override
      public GetCloudBooksByConditionQuery.BookItem a(com.apollographql.apollo.api.internal.j reader) {
        return mapper.bookReader.map(reader);
      }
    });
  }
}
