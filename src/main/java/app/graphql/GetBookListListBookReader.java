/*
 * Maps one response object to a Book through a two-step lookup, owner.dataMapper then bookMapper,
 * done anew on every read.
 */
package app.graphql;

/**
 * Reads a GetBookListListQuery.Book through the mapper that BookListsMapper reaches.
 */
class GetBookListListBookReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<GetBookListListQuery.Book> {
  final BookListsMapper owner;

  GetBookListListBookReader(BookListsMapper owner) {
    this.owner = owner;
  }

  @Override
  public GetBookListListQuery.Book read(com.apollographql.apollo.api.internal.ResponseReader reader) {
    return owner.dataMapper.bookMapper.map(reader);
  }
}
