package app.graphql.model;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class PayloadItemMarshaller implements i {
    final ClassRoomUser.AnswerRecord.Fragments nested;

    PayloadItemMarshaller(ClassRoomUser.AnswerRecord.Fragments nested) {
        this.nested = nested;
    }

    @Override
    public void a(k writer) {
        // bearPbAnswerRecordDto must be non-null. Its own marshaller supplies all the output here.
        writer.a(nested.bearPbAnswerRecordDto.marshaller());
    }
}
