/*
 * Writes a BookListDetailQuery Item back out. __typename is written first under FIELDS[0], then
 * the item's fragments marshaller writes into the same writer.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class OperandFieldWriter implements ResponseFieldMarshaller {
    final BookListDetailQuery.Item item;

    OperandFieldWriter(BookListDetailQuery.Item item) {
        this.item = item;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(BookListDetailQuery.Item.FIELDS[0], this.item.typename);
        this.item.fragments.marshaller().marshal(writer);
    }
}
