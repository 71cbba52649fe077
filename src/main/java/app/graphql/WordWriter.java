/*
 * Writes the word variable of TranslationByWordQuery into an input writer as a string field.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

class WordWriter implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
    final TranslationByWordQuery.Variables variables
            ;

    WordWriter(TranslationByWordQuery.Variables variables) {
        this.variables = variables;
    }

    @Override
    public void marshal(InputFieldWriter writer) throws IOException {
        // Written with no defined check, so every query sends a word field.
        writer.writeString("word", this.variables.word);
    }
}
