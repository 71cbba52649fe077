package app.graphql;

import com.apollographql.apollo.api.internal.d_2;
import com.apollographql.apollo.api.internal.e_2;

import java.io.IOException;

class RecordVariablesWriter implements d_2 {
    final GetPbPracticeQuery.Variables variables;

    RecordVariablesWriter(GetPbPracticeQuery.Variables variables) {
        this.variables = variables;
    }

    /**
     * Both ints are always sent, userId before practiceId. Zero is sent as 0, not omitted.
     */
    @Override
    public void a(e_2 writer) throws IOException {
        writer.a("userId", Integer.valueOf(this.variables.userId));
        writer.a("practiceId", Integer.valueOf(this.variables.practiceId));
    }
}
