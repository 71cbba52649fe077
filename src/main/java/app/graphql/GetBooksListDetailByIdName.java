/*
 * Supplies the fixed operation name getBooksListDetailById through name().
 */
package app.graphql;

final class GetBooksListDetailByIdName implements com.apollographql.apollo.api.OperationName {
    GetBooksListDetailByIdName() {
    }

    @Override
    public String name() {
        return "getBooksListDetailById";
    }
}
