/*
 * Supplies the fixed operation name getCloudBooksByCondition to the Apollo client.
 */
package app.graphql;

final class CloudBooksOperationName implements com.apollographql.apollo.api.OperationName {
    public String name() {

        return "getCloudBooksByCondition";

    }

}
