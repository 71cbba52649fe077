/*
 * Serializes the variables of a GetBooksByCloudBookListIdQuery into an input field writer as a
 * single integer field, bookListId, taken from the held Variables.
 */
package app.graphql;

import java.io.IOException;

class GetBooksByCloudBookListIdVariablesMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  final GetBooksByCloudBookListIdQuery.Variables bookListId;

  GetBooksByCloudBookListIdVariablesMarshaller(final GetBooksByCloudBookListIdQuery.Variables bookListId) {
    this.bookListId = bookListId;
  }

  @Override
  public void marshal(final com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
    writer.writeInt("bookListId", bookListId.bookListId);
  }
}
