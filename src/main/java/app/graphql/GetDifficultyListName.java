/*
 * Supplies the fixed operation name getDifficultyList that identifies this query.
 */
package app.graphql;

import com.apollographql.apollo.api.OperationName;

final class GetDifficultyListName implements OperationName {
  @Override public String name() {
    return "getDifficultyList";
  }
}
