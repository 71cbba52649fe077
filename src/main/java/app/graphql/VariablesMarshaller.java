package app.graphql;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

class VariablesMarshaller implements InputFieldMarshaller {
    final SavePunchCardLogMutation.Variables variables;

    VariablesMarshaller(SavePunchCardLogMutation.Variables variables) {
        this.variables = variables;
    }
    /**
     * Unlike recordDto, resources is always written. A null resources would throw
     * NullPointerException on the .marshaller() call.
     */
    @Override public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeObject("resources", variables.resources.marshaller());
    }
}
