/*
 * Writes the trace-read books list into a response in list order. Each element is cast to
 * TraceReadBook, and its marshaller is passed to the list item writer.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

class SearchTraceReadBooksListWriter implements ResponseWriter.ListWriter {
  final GetSearchTraceReadBooksDataWriter dataWriter;

  SearchTraceReadBooksListWriter(GetSearchTraceReadBooksDataWriter dataWriter) {
    this.dataWriter = dataWriter;
  }

  @Override
  public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
    for (Object item : items) {
      listItemWriter.writeObject(((GetSearchTraceReadBooksQuery.TraceReadBook) item).marshaller());
    }
  }
}
