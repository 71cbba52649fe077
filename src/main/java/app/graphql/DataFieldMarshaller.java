/*
 * Writes the insert-answer-record mutation's top-level data. The single insertAnswerRecord object
 * goes out under the first data field, and the object's own marshaller produces its contents.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class DataFieldMarshaller implements ResponseFieldMarshaller {
    final InsertAnswerRecordMutation.Data data;

    DataFieldMarshaller(InsertAnswerRecordMutation.Data data) {
        this.data = data;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField responseField = InsertAnswerRecordMutation.Data.FIELDS[0];
        InsertAnswerRecordMutation.InsertAnswerRecord insertAnswerRecord = this.data.insertAnswerRecord;
        // When the mutation returned no record, null is passed in place of a marshaller.
        writer.writeObject(responseField, insertAnswerRecord != null ? insertAnswerRecord.createMarshaller() : null);
    }
}
