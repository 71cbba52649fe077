/*
 * Writes PassAnswerRecordQuery Data as its single object field, delegating to the passAnswerRecord
 * object's own marshaller; a null passAnswerRecord is written as a null object instead.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class ResultMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final PassAnswerRecordQuery.Data data;

  ResultMarshaller(PassAnswerRecordQuery.Data data) {
    this.data = data;
  }

  @Override public void marshal(ResponseWriter writer) {
    writer.writeObject(PassAnswerRecordQuery.Data.FIELDS[0],
        data.passAnswerRecord != null ? data.passAnswerRecord.marshaller() : null);
  }
}
