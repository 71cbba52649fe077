/*
 * Supplies the fixed operation name getBooksBySeriesId, returning the same string on every call.
 */
package app.graphql;

import com.apollographql.apollo.api.OperationName;

  final class GetBooksBySeriesIdOperationName implements com.apollographql.apollo.api.OperationName {
    GetBooksBySeriesIdOperationName() {
    }

    @Override
    public String name() {
        return "getBooksBySeriesId";
    }
}
