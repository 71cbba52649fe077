/*
 * Writes the editPbPracticeLikeRecord mutation's recordDto variable to an input writer, following
 * the defined flag of the wrapped Input.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

class RecordDtoMarshaller implements InputFieldMarshaller {
    final EditPbPracticeLikeRecordMutation.Variables variables;

    RecordDtoMarshaller(EditPbPracticeLikeRecordMutation.Variables variables) {
        this.variables = variables;
    }

    @Override
    public void marshal(InputFieldWriter writer) throws IOException {
        // An undefined input writes nothing, which matches the empty variables map.
        if (variables.recordDto.defined) {
            // A defined null is written as an explicit null object, while a defined value is
            // written through its own marshaller.
            writer.writeObject("recordDto", variables.recordDto.value != null ? variables.recordDto.value.marshaller() : null);
        }
    }
}
