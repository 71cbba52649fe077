/*
 * Writes the single bookListId value of a BookListQuery's variables into an input field writer
 * when the request variables are serialized.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

class BookListVariablesMarshaller implements InputFieldMarshaller {
    final BookListQuery.Variables variables;

    BookListVariablesMarshaller(BookListQuery.Variables variables) {
        this.variables = variables;
    }

    @Override public void marshal(InputFieldWriter writer) throws IOException {
                // Only one entry is written, so the serialized variables hold just the key
                // bookListId.
                writer.writeInt("bookListId", variables.bookListId);
            }
}
