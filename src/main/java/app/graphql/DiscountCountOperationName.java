/*
 * Supplies the fixed GraphQL operation name getDiscountCount, which is the same for every
 * instance.
 */
package app.graphql;

import com.apollographql.apollo.api.OperationName;

final class DiscountCountOperationName implements OperationName {
    DiscountCountOperationName() {
    }

    @Override
    public String name() {
        return "getDiscountCount";
    }
}
