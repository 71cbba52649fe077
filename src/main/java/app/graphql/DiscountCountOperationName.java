package app.graphql;

import com.apollographql.apollo.api.l;

/**
 * Stateless. The returned string must match the getDiscountCount operation name exactly.
 */
final class DiscountCountOperationName implements l {
    DiscountCountOperationName() {
    }

    @Override
    public String name() {
        return "getDiscountCount";
    }
}
