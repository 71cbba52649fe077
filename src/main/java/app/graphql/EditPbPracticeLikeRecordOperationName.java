package app.graphql;

import com.apollographql.apollo.api.l;

final class EditPbPracticeLikeRecordOperationName implements l {
    EditPbPracticeLikeRecordOperationName() {
    }

    /**
     * Stateless: always returns the same literal, so any instance is interchangeable.
     */
    @Override
    public String name() {
        return "editPbPracticeLikeRecord";
    }
}
