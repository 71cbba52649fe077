/*
 * Supplies the fixed operation name getSearchTraceReadBooks as an OperationName.
 */
package app.graphql;

import com.apollographql.apollo.api.OperationName;

final class GetSearchTraceReadBooksOperationName implements OperationName {
  @Override public String name() {
    return "getSearchTraceReadBooks";
  }
}
