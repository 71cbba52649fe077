package app.graphql;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class BookSeriesItemMarshaller implements i {
    final BookSeriesListQuery2.BookSeriesItem bookSeriesItem;

    BookSeriesItemMarshaller(BookSeriesListQuery2.BookSeriesItem bookSeriesItem) {
        this.bookSeriesItem = bookSeriesItem;
    }

    /**
     * Writes __typename from FIELDS[0], then the BookSeriesModel fragment's fields through the
     * same writer.
     */
    @Override
    public void a(k writer) {
        writer.a(BookSeriesListQuery2.BookSeriesItem.FIELDS[0], this.bookSeriesItem.typename);
        this.bookSeriesItem.fragments.marshaller().a(writer);
    }
}
