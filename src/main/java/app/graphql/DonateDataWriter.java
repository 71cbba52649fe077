/*
 * Writes the cartoon record list data: its one field, FIELDS[0], is written as the cartoonRecords
 * list, and CartoonRecordsListWriter emits the individual elements.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class DonateDataWriter implements ResponseFieldMarshaller {
  final CartoonRecordListQuery.Data data;

  DonateDataWriter(CartoonRecordListQuery.Data data) {
    this.data = data;
  }

  @Override public void marshal(ResponseWriter writer) {
    writer.writeList(CartoonRecordListQuery.Data.FIELDS[0], data.cartoonRecords, new CartoonRecordsListWriter(this));
  }
}
