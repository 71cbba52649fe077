/*
 * Serializes the two int variables of a GetPbUserLiveLessonRecordNew query into the request.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

class LessonVariablesWriter implements InputFieldMarshaller {
    final GetPbUserLiveLessonRecordNewQuery.Variables variables;

    LessonVariablesWriter(GetPbUserLiveLessonRecordNewQuery.Variables variables) {
        this.variables = variables;
    }

    /**
     * Both ints are always sent, userId then recordId. Zero is sent as 0, never omitted.
     */
    @Override
    public void marshal(InputFieldWriter writer) throws IOException {
        // The fields are primitive ints and cannot be null, so no defined check is needed here as
        // it is for Input-wrapped variables.
        writer.writeInt("userId", Integer.valueOf(this.variables.userId));
        writer.writeInt("recordId", Integer.valueOf(this.variables.recordId));
    }
}
