/*
 * Supplies the fixed operation name getBooksByCondition that identifies this query.
 */
package app.graphql;

import com.apollographql.apollo.api.OperationName;

final class GetBooksByConditionName implements OperationName {
  @Override public String name() {
    return "getBooksByCondition";
  }
}
