/*
 * Supplies the constant operation name getPbPractice.
 */
package app.graphql;

final class PracticeOperationName implements com.apollographql.apollo.api.OperationName {
    @Override
    public String name() {
        return "getPbPractice";
    }
}
