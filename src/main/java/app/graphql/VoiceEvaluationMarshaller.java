/*
 * Writes a GetPassAnswerQuery.VoiceEvaluation back out: first its typename under the first field,
 * then its fragments through their own marshaller.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class VoiceEvaluationMarshaller implements ResponseFieldMarshaller {
    final GetPassAnswerQuery.VoiceEvaluation data;

    VoiceEvaluationMarshaller(GetPassAnswerQuery.VoiceEvaluation data) {
        this.data = data;
    }

    @Override public void marshal(ResponseWriter writer) {
            writer.writeString(GetPassAnswerQuery.VoiceEvaluation.FIELDS[0], data.typename);
            // Shares the same writer, so the fragment fields go into the same object as the
            // typename.
            data.fragments.marshaller().marshal(writer);
        }
}
