/*
 * Writes the three int variables of CalFirstUserQuery into an input writer, under the names the
 * query document declares.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

class CalFirstUserVariablesWriter implements InputFieldMarshaller {
    final CalFirstUserQuery.Variables variables
            ;

    CalFirstUserVariablesWriter(CalFirstUserQuery.Variables variables) {
        this.variables = variables;
    }

    @Override
    public void marshal(InputFieldWriter writer) throws IOException {
        // The fields are primitive ints, boxed for writeInt, so each of the three variables is
        // always written and never null.
        writer.writeInt("classRoomId", Integer.valueOf(this.variables.classRoomId));
        writer.writeInt("tapTimes", Integer.valueOf(this.variables.tapTimes));
        writer.writeInt("agoraId", Integer.valueOf(this.variables.agoraId));
    }
}
