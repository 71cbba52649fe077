/*
 * Supplies the constant operation name "buyGoods" that BuyGoodsMutation reports.
 */
package app.graphql;

final class BuyGoodsOperationName implements com.apollographql.apollo.api.OperationName {
    BuyGoodsOperationName() {
    }

    @Override
    public String name() {
        return "buyGoods";
    }
}
