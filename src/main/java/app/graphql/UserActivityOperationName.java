package app.graphql;

/**
 * Supplies the fixed operation name getUserActivity on every call.
 */
final class UserActivityOperationName implements com.apollographql.apollo.api.OperationName {
    UserActivityOperationName() {
    }

    @Override
    public String name() {
        return "getUserActivity";
    }
}
