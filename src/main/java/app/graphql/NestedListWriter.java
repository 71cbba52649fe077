/*
 * Writes a book series list into a response, keeping list order. Each element is cast to
 * GetBookListList and written through its own marshaller.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

class NestedListWriter implements ResponseWriter.ListWriter {
  final BookSeriesListDataWriter dataWriter;

  NestedListWriter(BookSeriesListDataWriter dataWriter) {
    this.dataWriter = dataWriter;
  }

  @Override
  public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
    for (Object item : items) {
      listItemWriter.writeObject(((BookSeriesListQuery.GetBookListList) item).marshaller());
    }
  }
}
