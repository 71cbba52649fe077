/*
 * Operation name object whose name() always returns getClassGroupList.
 */
package app.graphql;

final class ClassGroupListOperationName implements com.apollographql.apollo.api.OperationName {
    @Override
    public String name() {
        return "getClassGroupList";
    }
}
