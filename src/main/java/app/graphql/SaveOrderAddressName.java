package app.graphql;

final class SaveOrderAddressName implements com.apollographql.apollo.api.l {
	SaveOrderAddressName() {
	}

	@Override
	public String name() {
		// Constant string with no instance state. Every instance returns the same name.
		return "saveOrderAddress";
	}
}
