/*
 * Constant OperationName for saveAndroidLog. name() returns the same literal every time and holds
 * no state.
 */
package app.graphql;

import com.apollographql.apollo.api.OperationName;

/**
 * save log name
 */
final class SaveAndroidLogName implements com.apollographql.apollo.api.OperationName {
    @Override
    public String name() {
        return "saveAndroidLog";
    }
}
