package app.graphql;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class ClassFieldWriter implements i {
  final SeriesListQuery.Data.Fragments data;

  ClassFieldWriter(SeriesListQuery.Data.Fragments data) {
    this.data = data;
  }

  /**
   * All output comes from the booksModel fragment's own marshaller.
   */
  @Override public void a(k writer) {
    writer.a(data.booksModel.marshaller());
  }
}
