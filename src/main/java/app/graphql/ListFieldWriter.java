/*
 * Writes the books list of a BooksByBookListIdQuery.Data under that Data's first response field.
 * Each element is handed to a DonateRecordsWriter.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class ListFieldWriter implements ResponseFieldMarshaller {
    final BooksByBookListIdQuery.Data data;

    ListFieldWriter(BooksByBookListIdQuery.Data data) {
        this.data = data;
    }

    @Override public void marshal(ResponseWriter writer) {
            writer.writeList(BooksByBookListIdQuery.Data.FIELDS[0], data.books, new DonateRecordsWriter(this));
        }
}
