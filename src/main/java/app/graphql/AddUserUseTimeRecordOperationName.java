/*
 * Supplies the fixed operation name addUserUseTimeRecord through OperationName.name().
 */
package app.graphql;

import com.apollographql.apollo.api.OperationName;

final class AddUserUseTimeRecordOperationName implements OperationName {
    @Override
    public String name() {
        return "addUserUseTimeRecord";
    }
}
