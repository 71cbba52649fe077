/*
 * Supplies the fixed operation name getWeekClassGroupActivityCount that identifies this query.
 */
package app.graphql;

import com.apollographql.apollo.api.OperationName;

final class GetWeekClassGroupActivityCountName implements OperationName {
  @Override public String name() {
    return "getWeekClassGroupActivityCount";
  }
}
