package app.graphql;

/**
 * Writes a GetBookListListQuery.Book back in the order of its response fields.
 */
class GetBookListListBookMarshaller implements com.apollographql.apollo.api.internal.i {
  final GetBookListListQuery.Book book;

  GetBookListListBookMarshaller(GetBookListListQuery.Book book) {
    this.book = book;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {
    writer.a(GetBookListListQuery.Book.FIELDS[0], book.typename);
    writer.a(GetBookListListQuery.Book.FIELDS[1], book.typename);
  }
}
