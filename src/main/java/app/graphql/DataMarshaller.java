/*
 * Writes EditCartoonRecordMutation Data to a response writer as its single object field,
 * delegating the nested record's contents to the record's own marshaller.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class DataMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final EditCartoonRecordMutation.Data data;

  DataMarshaller(EditCartoonRecordMutation.Data data) {
    this.data = data;
  }

  @Override public void marshal(ResponseWriter writer) {
    // A null editCartoonRecord is written as a null object, so marshaller() is never called on
    // null.
    writer.writeObject(EditCartoonRecordMutation.Data.RESPONSE_FIELDS[0], data.editCartoonRecord != null ? data.editCartoonRecord.marshaller() : null);
  }
}
