/*
 * Writes the class group task mutation's one input variable as an object field named
 * classGroupTaskDto.
 */
package app.graphql;

import com.syrenor.qicaobear.type.GroupInput;

import java.io.IOException;

class GroupTaskVariablesWriter implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
    final AddClassGroupTaskMutation.Variables variables;

    GroupTaskVariablesWriter(AddClassGroupTaskMutation.Variables variables) {
        this.variables = variables;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
        // Nothing is written for an undefined input; a defined null writes an explicit null,
        // otherwise the value is cast to GroupInput and marshalled.
        if (variables.classGroupTaskDto.defined) {
            writer.writeObject("classGroupTaskDto", variables.classGroupTaskDto.value != null ? ((GroupInput) variables.classGroupTaskDto.value).marshaller() : null);
        }
    }
}
