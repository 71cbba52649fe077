package app.graphql;

import com.apollographql.apollo.api.internal.k;

import java.util.List;

class ListWriter11 implements k.b_2 {
  final PairFieldMarshaller pairFieldMarshaller;

  ListWriter11(PairFieldMarshaller pairFieldMarshaller) {
    this.pairFieldMarshaller = pairFieldMarshaller;
  }

  /**
   * Items are written in list order, and a null element throws NullPointerException at
   * marshaller().
   */
  @Override public void a(List items, k.a_2 listItemWriter) {
    for (DifficultyAndBooksQuery.BooksByConditionItem $item : (List<DifficultyAndBooksQuery.BooksByConditionItem>) items) {
      listItemWriter.a(($item.marshaller()));
    }
  }
}
