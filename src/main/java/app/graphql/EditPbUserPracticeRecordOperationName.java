/*
 * Returns the fixed GraphQL operation name editPbUserPracticeRecord to the Apollo runtime.
 */
package app.graphql;

import com.apollographql.apollo.api.OperationName;

final class EditPbUserPracticeRecordOperationName implements OperationName {
    @Override
    public String name() {
        return "editPbUserPracticeRecord";
    }
}
