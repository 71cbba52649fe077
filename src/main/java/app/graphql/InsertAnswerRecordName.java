/*
 * Returns the fixed operation name "insertAnswerRecord" on every call and keeps no state.
 */
package app.graphql;

import com.apollographql.apollo.api.OperationName;

final class InsertAnswerRecordName implements OperationName {
    InsertAnswerRecordName() {
    }

    @Override
    public String name() {
        return "insertAnswerRecord";
    }
}
