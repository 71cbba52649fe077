package app.graphql;

import java.io.IOException;

/**
 * Writes classRoomId unconditionally, with no check on its value.
 */
class ClassRoomIdInputMarshaller implements com.apollographql.apollo.api.internal.d_2 {
    final GetFirstUserQuery.Variables classRoomIdInput;


    ClassRoomIdInputMarshaller(GetFirstUserQuery.Variables classRoomIdInput) {
        this.classRoomIdInput = classRoomIdInput;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
        writer.a("classRoomId", this.classRoomIdInput.classRoomId);
    }
}
