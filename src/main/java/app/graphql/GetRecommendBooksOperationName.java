package app.graphql;

import com.apollographql.apollo.api.l;

final class GetRecommendBooksOperationName implements l {
    GetRecommendBooksOperationName() {
    }

    /**
     * Stateless: always returns the same literal, so any instance is interchangeable.
     */
    @Override
    public String name() {
        return "getRecommendBooks";
    }
}
