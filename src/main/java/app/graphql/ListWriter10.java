package app.graphql;

import com.apollographql.apollo.api.internal.k;

import java.util.List;

class ListWriter10 implements k.b_2 {
  final ResultListMarshaller resultListMarshaller;

  ListWriter10(ResultListMarshaller resultListMarshaller) {
    this.resultListMarshaller = resultListMarshaller;
  }

  /**
   * Items are written in list order, and a null element throws NullPointerException at
   * marshaller().
   */
  @Override public void a(List items, k.a_2 listItemWriter) {
    for (BooksByConditionQuery.GetBooksByCondition $item : (List<BooksByConditionQuery.GetBooksByCondition>) items) {
      listItemWriter.a(($item.marshaller()));
    }
  }
}
