/*
 * Writes the fragment part of a cloud book list item back into a response, handing all output to
 * the marshaller of its booksModel fragment.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class CloudBookItemFragmentsMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final GetBooksByCloudBookListIdQuery.BookItem.Fragments fragments;

    CloudBookItemFragmentsMarshaller(GetBooksByCloudBookListIdQuery.BookItem.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        final ResponseFieldMarshaller booksModelMarshaller = fragments.booksModel.marshaller();
        // No field of its own is written; the fragment's fields go onto the enclosing object.
        writer.writeFragment(booksModelMarshaller);
    }
}
