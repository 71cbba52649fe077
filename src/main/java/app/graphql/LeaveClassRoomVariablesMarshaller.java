/*
 * Writes the optional queryDto variable of LeaveClassRoomMutation into the request as a
 * LessonInput object.
 */
package app.graphql;

import com.syrenor.qicaobear.type.LessonInput;

import java.io.IOException;

class LeaveClassRoomVariablesMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
    final LeaveClassRoomMutation.Variables variables;

    LeaveClassRoomVariablesMarshaller(LeaveClassRoomMutation.Variables variables) {
        this.variables = variables;

    }

    public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {

        // This check mirrors how Variables builds its value map. An undefined Input writes
        // nothing, and a defined Input holding null writes an explicit null.
        if (variables.queryDto.defined) {

            writer.writeObject("queryDto", variables.queryDto.value != null ? ((LessonInput) variables.queryDto.value).marshaller() : null);

        }

    }

}
