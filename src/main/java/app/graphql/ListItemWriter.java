/*
 * Writes a list of book items into a response in list order, each through its own BookItem
 * marshaller. An element of any other type fails the cast.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

class ListItemWriter implements ResponseWriter.ListWriter {
  final GetBooksByCloudBookListIdDataWriter dataWriter;

  ListItemWriter(GetBooksByCloudBookListIdDataWriter dataWriter) {
    this.dataWriter = dataWriter;
  }

  @Override
  public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
    for (Object item : items) {
      listItemWriter.writeObject(((GetBooksByCloudBookListIdQuery.BookItem) item).marshaller());
    }
  }
}
