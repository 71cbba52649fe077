/*
 * Gives the Apollo runtime the fixed operation name "getDifficultyList3".
 */
package app.graphql;

final class GetDifficultyList3OperationName implements com.apollographql.apollo.api.OperationName {
    @Override
    public String name() {
        return "getDifficultyList3";
    }
}
