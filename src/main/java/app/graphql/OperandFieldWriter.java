package app.graphql;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class OperandFieldWriter implements i {
    final BookListDetailQuery.Item item;

    OperandFieldWriter(BookListDetailQuery.Item item) {
        this.item = item;
    }

    /**
     * __typename is written first under FIELDS[0], then the item's fragments add their fields to
     * the same writer.
     */
    @Override
    public void a(k writer) {
        writer.a(BookListDetailQuery.Item.FIELDS[0], this.item.typename);
        this.item.fragments.marshaller().a(writer);
    }
}
