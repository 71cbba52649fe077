package app.graphql;

import com.apollographql.apollo.api.internal.d_2;
import com.apollographql.apollo.api.internal.e_2;

import java.io.IOException;

class LessonVariablesWriter implements d_2 {
    final GetPbUserLiveLessonRecordNewQuery.Variables variables;

    LessonVariablesWriter(GetPbUserLiveLessonRecordNewQuery.Variables variables) {
        this.variables = variables;
    }

    /**
     * Both ints are always sent, userId then recordId. Zero is sent as 0, never omitted.
     */
    @Override
    public void a(e_2 writer) throws IOException {
        writer.a("userId", Integer.valueOf(this.variables.userId));
        writer.a("recordId", Integer.valueOf(this.variables.recordId));
    }
}
