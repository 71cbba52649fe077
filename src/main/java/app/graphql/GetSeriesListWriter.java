/*
 * Writes a list of BookSeriesItem entries, emitting each element as an object through its own
 * marshaller, in list order.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

class GetSeriesListWriter implements ResponseWriter.ListWriter {
  final GetSeriesListDataMarshaller listFieldMarshaller2;

  GetSeriesListWriter(GetSeriesListDataMarshaller listFieldMarshaller2) {
    this.listFieldMarshaller2 = listFieldMarshaller2;
  }

  @Override public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
    // The cast is unchecked, so an element of another type fails with ClassCastException.
    for (GetSeriesListQuery.BookSeriesItem $item : (List<GetSeriesListQuery.BookSeriesItem>) items) {
      listItemWriter.writeObject(($item.marshaller()));
    }
  }
}
