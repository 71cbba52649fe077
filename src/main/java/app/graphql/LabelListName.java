/*
 * Supplies the fixed operation name getLabelList and holds no state.
 */
package app.graphql;

final class LabelListName implements com.apollographql.apollo.api.OperationName {
	LabelListName() {
	}

	@Override
	public String name() {
		return "getLabelList";
	}
}
