/*
 * Supplies the fixed operation name "getCartoonRecordList" to the Apollo runtime.
 */
package app.graphql;

final class GetCartoonRecordListOperation implements com.apollographql.apollo.api.OperationName {
    @Override
    public String name() {
        return "getCartoonRecordList";
    }
}
