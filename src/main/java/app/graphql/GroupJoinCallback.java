/*
 * Supplies an operation name whose name() always returns the fixed string getTopActivityList.
 */
package app.graphql;

import com.apollographql.apollo.api.OperationName;

final class GroupJoinCallback implements com.apollographql.apollo.api.OperationName {
    @Override
    public String name() {
        return "getTopActivityList";
    }
}
