package app.graphql.model;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class PayloadDataMarshaller implements i {
    final ClassRoomUser.AnswerRecord data;

    PayloadDataMarshaller(ClassRoomUser.AnswerRecord data) {
        this.data = data;
    }

    @Override
    public void a(k writer) {
        // __typename goes first, then the same writer is passed to the fragments' marshaller.
        writer.a(ClassRoomUser.AnswerRecord.fields[0], data.typename);
        data.fragments.marshaller().a(writer);
    }
}
