package app.graphql;

/**
 * Reads a GetBookListListQuery.Book through the mapper that BookListsMapper reaches.
 */
class ResultMapperAdapter3 implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<GetBookListListQuery.Book> {
  final BookListsMapper owner;

  ResultMapperAdapter3(BookListsMapper owner) {
    this.owner = owner;
  }

  @Override
  public GetBookListListQuery.Book read(com.apollographql.apollo.api.internal.ResponseReader reader) {
    return owner.dataMapper.bookMapper.map(reader);
  }
}
