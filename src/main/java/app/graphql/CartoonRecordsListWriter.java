/*
 * Writes a list of CartoonRecordListQuery.GetCartoonRecordList entries, one object per item, by
 * giving each entry's marshaller to the list item writer.
 */
package app.graphql;

import java.util.List;

class CartoonRecordsListWriter implements com.apollographql.apollo.api.internal.ResponseWriter.ListWriter {
  final DonateDataWriter outer;

  CartoonRecordsListWriter(final DonateDataWriter outer) {
    this.outer = outer;
  }

  @Override
  public void write(final List items, final com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
    for (final Object item : items) {
      // Because of the cast, an element of any other type throws ClassCastException.
      listItemWriter.writeObject(((CartoonRecordListQuery.GetCartoonRecordList) item).marshaller());
    }
  }
}
