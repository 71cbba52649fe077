package app.graphql;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class DataMarshaller2 implements i {
    final BookSeriesListQuery.BooksDtoList booksDtoList;
    DataMarshaller2(BookSeriesListQuery.BooksDtoList booksDtoList) {
        this.booksDtoList = booksDtoList;
    }
    /**
     * The typename is written under fields[0] before the fragment fields, and both go through the
     * same writer.
     */
    @Override public void a(k writer) {
        writer.a(BookSeriesListQuery.BooksDtoList.fields[0], booksDtoList.typename);
        booksDtoList.fragments.marshaller().a(writer);
    }
}
