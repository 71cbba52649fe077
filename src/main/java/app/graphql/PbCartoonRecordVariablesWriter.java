/*
 * Writes the cartoon record query's queryDto variable as an input object field.
 */
package app.graphql;

import com.syrenor.qicaobear.type.LiveLessonRewardInput;

import java.io.IOException;

class PbCartoonRecordVariablesWriter implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
    final GetPbCartoonRecordQuery.Variables variables;

    PbCartoonRecordVariablesWriter(GetPbCartoonRecordQuery.Variables variables) {
        this.variables = variables;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
        // Undefined input writes nothing; a defined null writes an explicit null; otherwise the
        // value is cast to LiveLessonRewardInput and marshalled.
        if (variables.queryDto.defined) {
            writer.writeObject("queryDto", variables.queryDto.value != null ? ((LiveLessonRewardInput) variables.queryDto.value).marshaller() : null);
        }
    }
}
