package app.graphql;

/**
 * Supplies the fixed operation name editCartoonRecord on every call.
 */
final class EditCartoonRecordName implements com.apollographql.apollo.api.OperationName {
    EditCartoonRecordName() {
    }

    @Override
    public String name() {
        return "editCartoonRecord";
    }
}
