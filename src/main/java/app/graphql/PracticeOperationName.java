package app.graphql;

/**
 * Stateless, so any instance returns the same fixed operation name.
 */
final class PracticeOperationName implements com.apollographql.apollo.api.l {
    @Override
    public String name() {
        return "getPbPractice";
    }
}
