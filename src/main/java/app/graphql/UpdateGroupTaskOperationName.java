/*
 * Supplies the fixed operation name updateGroupTask for the group-task update operation.
 */
package app.graphql;

final class UpdateGroupTaskOperationName implements com.apollographql.apollo.api.OperationName {
  @Override
  public String name() {
    return "updateGroupTask";
  }
}
