package app.graphql;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class FieldValueWriter implements i {
    final BookListDetailQuery.Item.Fragments fragments;

    FieldValueWriter(BookListDetailQuery.Item.Fragments fragments) {
        this.fragments = fragments;
    }

    /**
     * Writes only the book list model's fields. OperandFieldWriter writes __typename first.
     */
    @Override
    public void a(k writer) {
        writer.a(this.fragments.bookListModel.marshaller());
    }
}
