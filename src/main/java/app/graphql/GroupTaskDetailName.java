/*
 * Supplies the fixed operation name getGroupTaskDetail to Apollo.
 */
package app.graphql;

final class GroupTaskDetailName implements com.apollographql.apollo.api.OperationName {
    @Override
    public String name() {
        return "getGroupTaskDetail";
    }
}
