/*
 * Supplies the fixed operation name getDifficultyList2, returned unchanged on every call.
 */
package app.graphql;

import com.apollographql.apollo.api.OperationName;

/**
 * query name
 */
final class GetDifficultyList2Name implements OperationName {
  @Override
  public String name() {
    return "getDifficultyList2";
  }
}
