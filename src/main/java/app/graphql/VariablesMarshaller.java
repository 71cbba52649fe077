package app.graphql;

import com.apollographql.apollo.api.internal.d_2;
import com.apollographql.apollo.api.internal.e_2;

import java.io.IOException;

class VariablesMarshaller implements d_2 {
    final SavePunchCardLogMutation.Variables variables;

    VariablesMarshaller(SavePunchCardLogMutation.Variables variables) {
        this.variables = variables;
    }
    /**
     * Unlike recordDto, resources is always written. A null resources would throw
     * NullPointerException on the .a() call.
     */
    @Override public void a(e_2 writer) throws IOException {
        writer.a("resources", variables.resources.marshaller());
    }
}
