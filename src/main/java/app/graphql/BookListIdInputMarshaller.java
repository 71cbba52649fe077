package app.graphql;

import java.io.IOException;

/**
 * Writes bookListId unconditionally, with no check on its value.
 */
class BookListIdInputMarshaller implements com.apollographql.apollo.api.internal.d_2 {
    final BooksByBookListIdQuery.BooksQueryVariables bookListIdInput;


    BookListIdInputMarshaller(BooksByBookListIdQuery.BooksQueryVariables bookListIdInput) {
        this.bookListIdInput = bookListIdInput;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
        writer.a("bookListId", this.bookListIdInput.bookListId);
    }
}
