/*
 * Serializes an answer record by writing its typename under the record's first declared field,
 * then passing the same writer to the record's fragments marshaller for the rest.
 */
package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class PayloadDataMarshaller implements ResponseFieldMarshaller {
    final ClassRoomUser.AnswerRecord data;

    PayloadDataMarshaller(ClassRoomUser.AnswerRecord data) {
        this.data = data;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(ClassRoomUser.AnswerRecord.fields[0], data.typename);
        data.fragments.marshaller().marshal(writer);
    }
}
