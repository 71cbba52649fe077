/*
 * Writes the series list data's fragment holder by delegating to its booksModel fragment's
 * marshaller, so those fields are emitted inline on the enclosing object.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class ClassFieldWriter implements ResponseFieldMarshaller {
  final SeriesListQuery.Data.Fragments data;

  ClassFieldWriter(SeriesListQuery.Data.Fragments data) {
    this.data = data;
  }

  @Override public void marshal(ResponseWriter writer) {
    writer.writeFragment(data.booksModel.marshaller());
  }
}
