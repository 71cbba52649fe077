package app.graphql;

import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

class ListWriter12 implements ResponseWriter.ListWriter {
  final ListFieldMarshaller2 listFieldMarshaller2;

  ListWriter12(ListFieldMarshaller2 listFieldMarshaller2) {
    this.listFieldMarshaller2 = listFieldMarshaller2;
  }

  /**
   * Items are written in list order, and a null element throws NullPointerException at
   * marshaller().
   */
  @Override public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
    for (BookSeriesListQuery2.BookSeriesItem $item : (List<BookSeriesListQuery2.BookSeriesItem>) items) {
      listItemWriter.writeObject(($item.marshaller()));
    }
  }
}
