package app.graphql;

/**
 * Supplies the fixed operation name getDiscountList on every call.
 */
final class GetDiscountListName implements com.apollographql.apollo.api.OperationName {
    GetDiscountListName() {
    }

    @Override
    public String name() {
        return "getDiscountList";
    }
}
