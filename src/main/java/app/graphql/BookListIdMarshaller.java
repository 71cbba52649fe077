/*
 * Writes the bookListId value from a BookListDetailQuery's Variables into the request's input
 * fields as an integer named bookListId, the only input field this marshaller produces.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

class BookListIdMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  final BookListDetailQuery.Variables variables;

  BookListIdMarshaller(BookListDetailQuery.Variables variables) {
    this.variables = variables;
  }

  @Override public void marshal(InputFieldWriter writer) throws IOException {
    writer.writeInt("bookListId", variables.bookListId);
  }
}
