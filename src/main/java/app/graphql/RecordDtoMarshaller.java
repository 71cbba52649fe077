package app.graphql;

import com.apollographql.apollo.api.internal.d_2;
import com.apollographql.apollo.api.internal.e_2;

import java.io.IOException;

class RecordDtoMarshaller implements d_2 {
    final EditPbPracticeLikeRecordMutation.Variables variables;

    RecordDtoMarshaller(EditPbPracticeLikeRecordMutation.Variables variables) {
        this.variables = variables;
    }

    /**
     * Uses the same recordDto.b check as the value map. When that check passes, a null value is
     * written as an explicit null instead of being skipped.
     */
    @Override
    public void a(e_2 writer) throws IOException {
        if (variables.recordDto.defined) {
            writer.a("recordDto", variables.recordDto.value != null ? variables.recordDto.value.a() : null);
        }
    }
}
