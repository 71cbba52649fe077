/*
 * Supplies the fixed operation name editPbPracticeLikeRecord; with no state, every instance
 * returns the same value.
 */
package app.graphql;

import com.apollographql.apollo.api.OperationName;

final class EditPbPracticeLikeRecordOperationName implements OperationName {
    EditPbPracticeLikeRecordOperationName() {
    }

    @Override
    public String name() {
        return "editPbPracticeLikeRecord";
    }
}
