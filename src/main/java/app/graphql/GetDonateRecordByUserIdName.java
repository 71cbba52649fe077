/*
 * Supplies the fixed operation name getDonateRecordByUserId and holds no state.
 */
package app.graphql;

final class GetDonateRecordByUserIdName implements com.apollographql.apollo.api.OperationName {
	GetDonateRecordByUserIdName() {
	}

	@Override
	public String name() {
		return "getDonateRecordByUserId";
	}
}
