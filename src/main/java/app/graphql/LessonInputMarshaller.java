package app.graphql;

import java.io.IOException;

class LessonInputMarshaller implements com.apollographql.apollo.api.internal.d_2 {
    final PassAnswerRecordQuery.Variables inputWrapper;

    LessonInputMarshaller(PassAnswerRecordQuery.Variables inputWrapper) {
        this.inputWrapper = inputWrapper;
    }

    /**
     * Variables are written in a fixed order, with the optional userId before liveLessonId.
     */
    @Override public void a(com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
        // userId is optional and only written when it was defined
        if (inputWrapper.userId.defined != false) {
            writer.a("userId", (Integer) inputWrapper.userId.value);
        }
        // liveLessonId is a primitive int, so it is boxed and always written, unlike userId.
        writer.a("liveLessonId", Integer.valueOf(inputWrapper.liveLessonId));
    }
}
