/*
 * Supplies the fixed operation name getUserActivity, returning the same string every call.
 */
package app.graphql;

import com.apollographql.apollo.api.OperationName;

  final class GetUserActivityOperationName implements OperationName {
    GetUserActivityOperationName() {
    }

    @Override
    public String name() {
        return "getUserActivity";
    }
}
