/*
 * Writes the query's bookListId variable into the outgoing input fields as an integer, taking the
 * value from the held Variables object at the moment marshal runs.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

/**
 * Writes the bookListId variable.
 */
class BookListIdWriter implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  final BookCloudListDetailQuery.Variables owner;

  BookListIdWriter(BookCloudListDetailQuery.Variables owner) {
    this.owner = owner;
  }

  @Override
  public void marshal(InputFieldWriter writer) throws IOException {
    // Written unconditionally, with no defined check like the Input-based writers make.
    writer.writeInt("bookListId", owner.bookListId);
  }
}
