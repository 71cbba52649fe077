package app.graphql;

import java.io.IOException;

class LearnReportVariablesWriter implements com.apollographql.apollo.api.internal.d_2 {
    final GetLearnReportQuery.Variables variables;

    LearnReportVariablesWriter(GetLearnReportQuery.Variables variables) {
        this.variables = variables;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
        // Both variables are always written, with no presence check, in the order userId,
        // classRoomId.
        writer.a("userId", Integer.valueOf(variables.userId));
        writer.a("classRoomId", Integer.valueOf(variables.classRoomId));
    }
}
