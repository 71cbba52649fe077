/*
 * Returns the fixed GraphQL operation name getFirstUser to the Apollo runtime.
 */
package app.graphql;

import com.apollographql.apollo.api.OperationName;

final class GetFirstUserOperationName implements OperationName {
    @Override
    public String name() {
        return "getFirstUser";
    }
}
