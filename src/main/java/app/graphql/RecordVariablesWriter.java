package app.graphql;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

class RecordVariablesWriter implements InputFieldMarshaller {
    final GetPbPracticeQuery.Variables variables;

    RecordVariablesWriter(GetPbPracticeQuery.Variables variables) {
        this.variables = variables;
    }

    /**
     * Both ints are always sent, userId before practiceId. Zero is sent as 0, not omitted.
     */
    @Override
    public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeInt("userId", Integer.valueOf(this.variables.userId));
        writer.writeInt("practiceId", Integer.valueOf(this.variables.practiceId));
    }
}
