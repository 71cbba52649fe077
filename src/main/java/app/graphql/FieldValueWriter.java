/*
 * Writes a BookListDetailQuery item's fragment data by running the bookListModel's own marshaller
 * through writeFragment. No __typename is written here.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class FieldValueWriter implements ResponseFieldMarshaller {
    final BookListDetailQuery.Item.Fragments fragments;

    FieldValueWriter(BookListDetailQuery.Item.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeFragment(this.fragments.bookListModel.marshaller());
    }
}
