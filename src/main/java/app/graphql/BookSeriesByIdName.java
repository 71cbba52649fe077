/*
 * Supplies the fixed operation name getBookSeriesById, the same on every call.
 */
package app.graphql;

import com.apollographql.apollo.api.OperationName;

final class BookSeriesByIdName implements com.apollographql.apollo.api.OperationName {
  @Override public String name() {
    return "getBookSeriesById";
  }
}
