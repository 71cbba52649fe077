/*
 * Writes the editPlayBackRecord mutation's queryDto variable as an input object field.
 */
package app.graphql;

import com.syrenor.qicaobear.type.LiveLessonInput;

import java.io.IOException;

class QueryDtoVariablesWriter implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
    final EditPlayBackRecordMutation.Variables variables;

    QueryDtoVariablesWriter(EditPlayBackRecordMutation.Variables variables) {
        this.variables = variables;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
        // Mirrors the value map in Variables: undefined input is skipped, a defined null is
        // written as null, otherwise the value is cast to LiveLessonInput and marshalled.
        if (variables.queryDto.defined) {
            writer.writeObject("queryDto", variables.queryDto.value != null ? ((LiveLessonInput) variables.queryDto.value).marshaller() : null);
        }
    }
}
