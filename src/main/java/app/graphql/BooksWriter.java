/*
 * Serializes a BookSeriesListQuery.GetBooksByCondition by writing its typename first and then its
 * fragment fields.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class BooksWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final BookSeriesListQuery.GetBooksByCondition getBooksByCondition
            ;

    BooksWriter(BookSeriesListQuery.GetBooksByCondition getBooksByCondition) {
        this.getBooksByCondition = getBooksByCondition;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(BookSeriesListQuery.GetBooksByCondition.fields[0], this.getBooksByCondition.typename);
        // The fragments marshaller writes into this same writer, not a nested field, so the
        // fragment's fields sit beside the typename.
        this.getBooksByCondition.fragments.marshaller().marshal(writer);
    }
}
