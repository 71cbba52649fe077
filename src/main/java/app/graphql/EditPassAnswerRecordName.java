/*
 * Supplies the fixed operation name editPassAnswerRecord through name().
 */
package app.graphql;

final class EditPassAnswerRecordName implements com.apollographql.apollo.api.OperationName {
    EditPassAnswerRecordName() {
    }

    @Override
    public String name() {
        return "editPassAnswerRecord";
    }
}
