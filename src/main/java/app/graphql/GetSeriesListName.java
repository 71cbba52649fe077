/*
 * Supplies the fixed operation name getSeriesList that identifies this query.
 */
package app.graphql;

import com.apollographql.apollo.api.OperationName;

final class GetSeriesListName implements OperationName {
  @Override public String name() {
    return "getSeriesList";
  }
}
