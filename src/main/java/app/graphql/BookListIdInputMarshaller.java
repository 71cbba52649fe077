/*
 * Writes the variables of the books-by-book-list query into the request input as one int field
 * named bookListId, taken from the wrapped variables object.
 */
package app.graphql;

import java.io.IOException;

class BookListIdInputMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
    final BooksByBookListIdQuery.BooksQueryVariables bookListIdInput;


    BookListIdInputMarshaller(BooksByBookListIdQuery.BooksQueryVariables bookListIdInput) {
        this.bookListIdInput = bookListIdInput;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
        writer.writeInt("bookListId", this.bookListIdInput.bookListId);
    }
}
