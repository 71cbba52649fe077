package app.graphql;

import app.graphql.GetBuyRecordByUserIdQuery.Record;
import com.apollographql.apollo.api.internal.k;
import com.apollographql.apollo.api.internal.k.b_2;

import java.util.List;

class ListWriter4 implements b_2 {
  final BookListMarshaller2 bookListMarshaller;

  ListWriter4(BookListMarshaller2 bookListMarshaller) {
    this.bookListMarshaller = bookListMarshaller;
  }

  /**
   * Casts without checking, so non-Record elements throw ClassCastException. Items are written in
   * list order, and an empty list writes nothing.
   */
  @Override public void a(List items, k.a_2 itemWriter) {
    for (Record item : (List<Record>) items) {
      itemWriter.a(item.marshaller());
    }
  }
}
