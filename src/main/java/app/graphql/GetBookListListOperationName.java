/*
 * Gives the GraphQL client the fixed operation name getBookListList.
 */
package app.graphql;

final class GetBookListListOperationName implements com.apollographql.apollo.api.OperationName {
    @Override
    public String name() {
        return "getBookListList";
    }
}
