package app.graphql;

/**
 * Writes a GetBookListListQuery.Book back in the order of its response fields.
 */
class GetBookListListBookMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final GetBookListListQuery.Book book;

  GetBookListListBookMarshaller(GetBookListListQuery.Book book) {
    this.book = book;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
    writer.writeString(GetBookListListQuery.Book.FIELDS[0], book.typename);
    writer.writeString(GetBookListListQuery.Book.FIELDS[1], book.typename);
  }
}
