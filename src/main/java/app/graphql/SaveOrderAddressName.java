/*
 * Supplies the fixed operation name saveOrderAddress and holds no state.
 */
package app.graphql;

final class SaveOrderAddressName implements com.apollographql.apollo.api.OperationName {
	SaveOrderAddressName() {
	}

	@Override
	public String name() {
		return "saveOrderAddress";
	}
}
