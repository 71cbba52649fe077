package app.graphql;

/**
 * Supplies the fixed operation name getBooksCloudListDetailById on every call.
 */
final class BookCloudListDetailOperationName implements com.apollographql.apollo.api.OperationName {
    BookCloudListDetailOperationName() {
    }

    @Override
    public String name() {
        return "getBooksCloudListDetailById";
    }
}
