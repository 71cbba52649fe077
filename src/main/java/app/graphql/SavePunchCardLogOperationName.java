/*
 * Supplies the fixed operation name savePunchCardLog; with no state, all instances behave alike.
 */
package app.graphql;

import com.apollographql.apollo.api.OperationName;

final class SavePunchCardLogOperationName implements OperationName {
    SavePunchCardLogOperationName() {
    }

    @Override
    public String name() {
        return "savePunchCardLog";
    }
}
