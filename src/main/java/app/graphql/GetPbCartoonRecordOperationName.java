/*
 * Supplies the fixed operation name getPbCartoonRecord for one GraphQL operation.
 */
package app.graphql;

final class GetPbCartoonRecordOperationName implements com.apollographql.apollo.api.OperationName {
  @Override
  public String name() {
    return "getPbCartoonRecord";
  }
}
