/*
 * Returns the fixed GraphQL operation name addClassGroupReport through the Apollo OperationName
 * interface.
 */
package app.graphql;

import com.apollographql.apollo.api.OperationName;

final class AddClassGroupReportOperationName implements com.apollographql.apollo.api.OperationName {
    @Override
    public String name() {
        return "addClassGroupReport";
    }
}
