/*
 * Supplies the fixed operation name "getTraceReadBooks" to the Apollo runtime.
 */
package app.graphql;

final class GetTraceReadBooksOperation implements com.apollographql.apollo.api.OperationName {
    @Override
    public String name() {
        return "getTraceReadBooks";
    }
}
