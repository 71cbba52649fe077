package app.graphql;

import com.apollographql.apollo.api.l;

final class GetBooksByBookListIdOperationName implements l {
    GetBooksByBookListIdOperationName() {
    }

    /**
     * Stateless: always returns the same literal, so any instance is interchangeable.
     */
    @Override
    public String name() {
        return "getBooksByBookListId";
    }
}
