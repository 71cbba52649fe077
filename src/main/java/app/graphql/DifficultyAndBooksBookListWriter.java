/*
 * Writes the BooksByConditionItem entries of a difficulty-and-books response, emitting each
 * element as an object through its own marshaller, in list order.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

class DifficultyAndBooksBookListWriter implements ResponseWriter.ListWriter {
  final PairFieldMarshaller pairFieldMarshaller;

  DifficultyAndBooksBookListWriter(PairFieldMarshaller pairFieldMarshaller) {
    this.pairFieldMarshaller = pairFieldMarshaller;
  }

  @Override public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
    // The cast is unchecked, so an element of another type fails with ClassCastException.
    for (DifficultyAndBooksQuery.BooksByConditionItem $item : (List<DifficultyAndBooksQuery.BooksByConditionItem>) items) {
      listItemWriter.writeObject(($item.marshaller()));
    }
  }
}
