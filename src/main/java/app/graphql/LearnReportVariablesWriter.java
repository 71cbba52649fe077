/*
 * Writes the learn report query's two variables as integer input fields, userId followed by
 * classRoomId.
 */
package app.graphql;

import java.io.IOException;

class LearnReportVariablesWriter implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
    final GetLearnReportQuery.Variables variables;

    LearnReportVariablesWriter(GetLearnReportQuery.Variables variables) {
        this.variables = variables;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
        // Both are written unconditionally; neither is checked for having been supplied.
        writer.writeInt("userId", Integer.valueOf(variables.userId));
        writer.writeInt("classRoomId", Integer.valueOf(variables.classRoomId));
    }
}
