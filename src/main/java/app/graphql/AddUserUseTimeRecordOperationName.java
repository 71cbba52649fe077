package app.graphql;

import com.apollographql.apollo.api.l;

final class AddUserUseTimeRecordOperationName implements l {
    @Override
    public String name() {
        // Returns the same constant on every call, and instances carry no state.
        return "addUserUseTimeRecord";
    }
}
