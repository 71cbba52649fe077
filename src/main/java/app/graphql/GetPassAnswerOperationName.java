/*
 * Supplies the fixed operation name getPassAnswer, returning the same string every call.
 */
package app.graphql;

import com.apollographql.apollo.api.OperationName;

final class GetPassAnswerOperationName implements OperationName {
    GetPassAnswerOperationName() {
    }

    @Override
    public String name() {
        return "getPassAnswer";
    }
}
