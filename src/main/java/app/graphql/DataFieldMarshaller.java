package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class DataFieldMarshaller implements i {
    final InsertAnswerRecordMutation.Data data;

    DataFieldMarshaller(InsertAnswerRecordMutation.Data data) {
        this.data = data;
    }

    /**
     * A null insertAnswerRecord is written as a null marshaller for the field rather than being
     * skipped.
     */
    @Override
    public void a(k writer) {
        ResponseField responseField = InsertAnswerRecordMutation.Data.FIELDS[0];
        InsertAnswerRecordMutation.InsertAnswerRecord insertAnswerRecord = this.data.insertAnswerRecord;
        writer.a(responseField, insertAnswerRecord != null ? insertAnswerRecord.createMarshaller() : null);
    }
}
