/*
 * Serializes an InsertAnswerRecordMutation.InsertAnswerRecord as its __typename string followed by
 * its fragment fields, all in the same response object.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class InsertAnswerRecordWriter implements ResponseFieldMarshaller {
    final InsertAnswerRecordMutation.InsertAnswerRecord insertAnswerRecord
            ;

    InsertAnswerRecordWriter(InsertAnswerRecordMutation.InsertAnswerRecord insertAnswerRecord) {
        this.insertAnswerRecord = insertAnswerRecord;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(InsertAnswerRecordMutation.InsertAnswerRecord.FIELDS[0], this.insertAnswerRecord.typename);
        // The fragments marshaller runs on this same writer, so the fragment fields come out
        // beside __typename and not under a nested key.
        this.insertAnswerRecord.fragments.createMarshaller().marshal(writer);
    }
}
