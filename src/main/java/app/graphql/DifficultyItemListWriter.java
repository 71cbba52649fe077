/*
 * Writes a list of difficulty items into a response in list order, passing each element's own
 * marshaller to the list item writer. Any element that is not a DifficultyItem fails the cast.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

class DifficultyItemListWriter implements ResponseWriter.ListWriter {
  final DifficultyListDataWriter dataWriter;

  DifficultyItemListWriter(DifficultyListDataWriter dataWriter) {
    this.dataWriter = dataWriter;
  }

  @Override
  public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
    for (Object item : items) {
      listItemWriter.writeObject(((DifficultyListQuery.DifficultyItem) item).marshaller());
    }
  }
}
