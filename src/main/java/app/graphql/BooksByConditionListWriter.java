/*
 * Writes each GetBooksByCondition item of a response list as an object, in list order, using the
 * marshaller each item supplies.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

class BooksByConditionListWriter implements ResponseWriter.ListWriter {
  final ResultListMarshaller resultListMarshaller;

  BooksByConditionListWriter(ResultListMarshaller resultListMarshaller) {
    this.resultListMarshaller = resultListMarshaller;
  }

  @Override public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
    // The cast is unchecked, so an element of another type fails with ClassCastException partway
    // through the list.
    for (BooksByConditionQuery.GetBooksByCondition $item : (List<BooksByConditionQuery.GetBooksByCondition>) items) {
      listItemWriter.writeObject(($item.marshaller()));
    }
  }
}
