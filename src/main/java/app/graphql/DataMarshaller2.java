package app.graphql;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class DataMarshaller2 implements i {
    final BooksDtoListQuery.BooksDtoList booksDtoList;
    DataMarshaller2(BooksDtoListQuery.BooksDtoList booksDtoList) {
        this.booksDtoList = booksDtoList;
    }
    /**
     * The typename is written under fields[0] before the fragment fields, and both go through the
     * same writer.
     */
    @Override public void a(k writer) {
        writer.a(BooksDtoListQuery.BooksDtoList.fields[0], booksDtoList.typename);
        booksDtoList.fragments.marshaller().a(writer);
    }
}
