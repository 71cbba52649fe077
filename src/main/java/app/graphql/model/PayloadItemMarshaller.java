/*
 * Writes an answer record's fragments by handing the writer the marshaller of the
 * bearPbAnswerRecordDto fragment, so that fragment serializes itself into the same output.
 */
package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class PayloadItemMarshaller implements ResponseFieldMarshaller {
    final ClassRoomUser.AnswerRecord.Fragments nested;

    PayloadItemMarshaller(ClassRoomUser.AnswerRecord.Fragments nested) {
        this.nested = nested;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeFragment(nested.bearPbAnswerRecordDto.marshaller());
    }
}
