package app.graphql;

import com.apollographql.apollo.api.l;

/**
 * Keeps no state and always returns the fixed operation name getWeekClassGroupActivityCount.
 */
final class GetWeekClassGroupActivityCountName implements l {
  @Override public String name() {
    return "getWeekClassGroupActivityCount";
  }
}
