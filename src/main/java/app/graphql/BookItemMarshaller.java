/*
 * Writes one BookItem back into a response writer. It writes the __typename string under the first
 * of the item's FIELDS, and then passes the same writer to the item's fragments marshaller.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class BookItemMarshaller implements ResponseFieldMarshaller {
    final BooksByBookListIdQuery.BookItem bookItem;

    BookItemMarshaller(BooksByBookListIdQuery.BookItem bookItem) {
        this.bookItem = bookItem;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(BooksByBookListIdQuery.BookItem.FIELDS[0], bookItem.typename);
        bookItem.fragments.marshaller().marshal(writer);
    }
}
