package app.graphql;

import java.io.IOException;

class BookListIdMarshaller3 implements com.apollographql.apollo.api.internal.d_2 {
  final GetBooksByCloudBookListIdQuery.Variables bookListId;

  BookListIdMarshaller3(final GetBooksByCloudBookListIdQuery.Variables bookListId) {
    this.bookListId = bookListId;
  }

  @Override
  public void a(final com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
    // Writes one variable under the key "bookListId". Any IOException from the writer propagates
    // to the caller.
    writer.a("bookListId", bookListId.bookListId);
  }
}
