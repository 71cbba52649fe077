package app.graphql;

import java.io.IOException;

/**
 * Writes difficultyId for RecommendBooksQuery unconditionally, with no check on its value.
 */
class DifficultyIdInputMarshaller implements com.apollographql.apollo.api.internal.d_2 {
    final RecommendBooksQuery.RecommendBooksQueryVariables difficultyIdInput;

     DifficultyIdInputMarshaller(RecommendBooksQuery.RecommendBooksQueryVariables difficultyIdInput) {
         this.difficultyIdInput = difficultyIdInput;
     }

    @Override
    public void a(com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
        writer.a("difficultyId", this.difficultyIdInput.difficultyId);
    }
}
