/*
 * Writes the first-user query's variables into the request input as a single int field named
 * classRoomId, read from the wrapped variables object.
 */
package app.graphql;

import java.io.IOException;

class ClassRoomIdInputMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
    final GetFirstUserQuery.Variables classRoomIdInput;


    ClassRoomIdInputMarshaller(GetFirstUserQuery.Variables classRoomIdInput) {
        this.classRoomIdInput = classRoomIdInput;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
        writer.writeInt("classRoomId", this.classRoomIdInput.classRoomId);
    }
}
