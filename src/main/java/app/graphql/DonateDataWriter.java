package app.graphql;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

/**
 * Writes Data back out; FIELDS[0] must stay the cartoonRecords field entry.
 */
class DonateDataWriter implements i {
  final CartoonRecordListQuery.Data data;

  DonateDataWriter(CartoonRecordListQuery.Data data) {
    this.data = data;
  }

  @Override public void a(k writer) {
    // The list marshaller is handed this writer, which holds the data.
    writer.a(CartoonRecordListQuery.Data.FIELDS[0], data.cartoonRecords, new ListMarshaller5(this));
  }
}
