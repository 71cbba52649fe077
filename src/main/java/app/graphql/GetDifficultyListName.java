package app.graphql;

import com.apollographql.apollo.api.l;

/**
 * Keeps no state and always returns the fixed operation name getDifficultyList.
 */
final class GetDifficultyListName implements l {
  @Override public String name() {
    return "getDifficultyList";
  }
}
