/*
 * Writes BookCloudListDetailQuery Data as its single object field, delegating to the
 * cloudListDetail object's own marshaller; a null cloudListDetail is written as a null object
 * instead.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class NodeMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final BookCloudListDetailQuery.Data data;

  NodeMarshaller(BookCloudListDetailQuery.Data data) {
    this.data = data;
  }

  @Override public void marshal(ResponseWriter writer) {
    writer.writeObject(BookCloudListDetailQuery.Data.FIELDS[0],
        data.cloudListDetail != null ? data.cloudListDetail.marshaller() : null);
  }
}
