/*
 * Supplies the fixed operation name "exchangeLove" to the Apollo runtime.
 */
package app.graphql;

final class ExchangeLoveOperation implements com.apollographql.apollo.api.OperationName {
    @Override
    public String name() {
        return "exchangeLove";
    }
}
