/*
 * Supplies the fixed operation name getShareManageByParams, returning the same string on every
 * call.
 */
package app.graphql;

import com.apollographql.apollo.api.OperationName;

final class GetShareManageByParamsOperationName implements com.apollographql.apollo.api.OperationName {
    GetShareManageByParamsOperationName() {
    }

    @Override
    public String name() {
        return "getShareManageByParams";
    }
}
