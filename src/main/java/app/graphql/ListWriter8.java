package app.graphql;

import com.apollographql.apollo.api.internal.k;

import java.util.List;

class ListWriter8 implements k.b_2 {
  final PairFieldMarshaller pairFieldMarshaller;

  ListWriter8(PairFieldMarshaller pairFieldMarshaller) {
    this.pairFieldMarshaller = pairFieldMarshaller;
  }

  /**
   * Items are written in list order, and a null element throws NullPointerException at
   * marshaller().
   */
  @Override public void a(List items, k.a_2 listItemWriter) {
    for (DifficultyAndBooksQuery.DifficultyListItem $item : (List<DifficultyAndBooksQuery.DifficultyListItem>) items) {
      listItemWriter.a(($item.marshaller()));
    }
  }
}
