package app.graphql;

import com.apollographql.apollo.api.internal.k;

import java.util.List;

class ListWriter12 implements k.b_2 {
  final ListFieldMarshaller2 listFieldMarshaller2;

  ListWriter12(ListFieldMarshaller2 listFieldMarshaller2) {
    this.listFieldMarshaller2 = listFieldMarshaller2;
  }

  /**
   * Items are written in list order, and a null element throws NullPointerException at
   * marshaller().
   */
  @Override public void a(List items, k.a_2 listItemWriter) {
    for (BookSeriesListQuery2.BookSeriesItem $item : (List<BookSeriesListQuery2.BookSeriesItem>) items) {
      listItemWriter.a(($item.marshaller()));
    }
  }
}
