package app.graphql;

import com.apollographql.apollo.api.l;

/**
 * Keeps no state and always returns the fixed operation name getBooksByCondition.
 */
final class GetBooksByConditionName implements l {
  @Override public String name() {
    return "getBooksByCondition";
  }
}
