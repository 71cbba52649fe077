/*
 * Writes the variables of a pass-answer record query to an input writer: first an optional userId,
 * then liveLessonId.
 */
package app.graphql;

import java.io.IOException;

class LessonInputMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
    final PassAnswerRecordQuery.Variables inputWrapper;

    LessonInputMarshaller(PassAnswerRecordQuery.Variables inputWrapper) {
        this.inputWrapper = inputWrapper;
    }

    @Override public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
        // userId is optional and only written when it was defined
        if (inputWrapper.userId.defined != false) {
            writer.writeInt("userId", (Integer) inputWrapper.userId.value);
        }
        // Converted with Integer.valueOf and written on every call, with no defined check unlike
        // userId.
        writer.writeInt("liveLessonId", Integer.valueOf(inputWrapper.liveLessonId));
    }
}
