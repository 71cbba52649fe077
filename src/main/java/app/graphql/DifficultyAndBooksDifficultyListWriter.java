/*
 * Writes the difficulty list of a DifficultyAndBooksQuery response by handing each
 * DifficultyListItem's own marshaller to the item writer.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

class DifficultyAndBooksDifficultyListWriter implements ResponseWriter.ListWriter {
  final PairFieldMarshaller pairFieldMarshaller;

  DifficultyAndBooksDifficultyListWriter(PairFieldMarshaller pairFieldMarshaller) {
    this.pairFieldMarshaller = pairFieldMarshaller;
  }

  /**
   * Items are written in list order, and a null element throws NullPointerException at
   * marshaller().
   */
  @Override public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
    // The list cast is unchecked, so an element that is not a DifficultyListItem throws
    // ClassCastException only when the loop reaches it.
    for (DifficultyAndBooksQuery.DifficultyListItem $item : (List<DifficultyAndBooksQuery.DifficultyListItem>) items) {
      listItemWriter.writeObject(($item.marshaller()));
    }
  }
}
