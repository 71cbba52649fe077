/*
 * Returns the fixed GraphQL operation name getLearnReport to the Apollo runtime.
 */
package app.graphql;

import com.apollographql.apollo.api.OperationName;

final class GetLearnReportOperationName implements OperationName {
    @Override
    public String name() {
        return "getLearnReport";
    }
}
