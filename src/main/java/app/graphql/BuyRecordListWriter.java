/*
 * Writes a list of buy records to a response, one nested object per record. Each object is
 * produced by that record's own marshaller.
 */
package app.graphql;

import app.graphql.GetBuyRecordByUserIdQuery.Record;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.ResponseWriter.ListWriter;

import java.util.List;

class BuyRecordListWriter implements ListWriter {
  final GetBuyRecordByUserIdDataMarshaller bookListMarshaller;

  BuyRecordListWriter(GetBuyRecordByUserIdDataMarshaller bookListMarshaller) {
    this.bookListMarshaller = bookListMarshaller;
  }

  @Override public void write(List items, ResponseWriter.ListItemWriter itemWriter) {
    // Each element is taken as a Record and written in list order; an element of any other type
    // fails the cast.
    for (Record item : (List<Record>) items) {
      itemWriter.writeObject(item.marshaller());
    }
  }
}
