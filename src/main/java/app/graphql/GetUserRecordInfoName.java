/*
 * Supplies the fixed operation name getUserRecordInfo and holds no state.
 */
package app.graphql;

final class GetUserRecordInfoName implements com.apollographql.apollo.api.OperationName {
	GetUserRecordInfoName() {
	}

	@Override
	public String name() {
		return "getUserRecordInfo";
	}
}
