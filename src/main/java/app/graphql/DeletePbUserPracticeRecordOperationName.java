package app.graphql;

/**
 * Supplies the fixed operation name deletePbUserPracticeRecord on every call.
 */
final class DeletePbUserPracticeRecordOperationName implements com.apollographql.apollo.api.OperationName {
    DeletePbUserPracticeRecordOperationName() {
    }

    @Override
    public String name() {
        return "deletePbUserPracticeRecord";
    }
}
