package app.graphql;

import com.apollographql.apollo.api.l;

/**
 * Keeps no state and always returns the fixed operation name getSeriesList.
 */
final class GetSeriesListName implements l {
  @Override public String name() {
    return "getSeriesList";
  }
}
