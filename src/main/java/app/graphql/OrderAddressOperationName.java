/*
 * Supplies the constant operation name "getOrderAddressByUserId" through the OperationName
 * interface.
 */
package app.graphql;

final class OrderAddressOperationName implements com.apollographql.apollo.api.OperationName {
    OrderAddressOperationName() {
    }

    @Override
    public String name() {
        return "getOrderAddressByUserId";
    }
}
