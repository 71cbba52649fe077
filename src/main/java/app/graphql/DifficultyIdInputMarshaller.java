/*
 * Writes the recommend-books query's variables into the request input as a single int field named
 * difficultyId, read from the wrapped variables object each time marshal runs.
 */
package app.graphql;

import java.io.IOException;

class DifficultyIdInputMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
    final RecommendBooksQuery.RecommendBooksQueryVariables difficultyIdInput;

     DifficultyIdInputMarshaller(RecommendBooksQuery.RecommendBooksQueryVariables difficultyIdInput) {
         this.difficultyIdInput = difficultyIdInput;
     }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
        writer.writeInt("difficultyId", this.difficultyIdInput.difficultyId);
    }
}
