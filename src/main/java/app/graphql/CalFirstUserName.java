/*
 * Returns the fixed operation name "calFirstUser" on every call and holds no state.
 */
package app.graphql;

import com.apollographql.apollo.api.OperationName;

final class CalFirstUserName implements OperationName {
    CalFirstUserName() {
    }

    @Override
    public String name() {
        return "calFirstUser";
    }
}
