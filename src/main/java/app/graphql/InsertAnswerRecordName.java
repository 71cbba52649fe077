package app.graphql;

import com.apollographql.apollo.api.l;

/**
 * Stateless, so every instance returns the same name "insertAnswerRecord".
 */
final class InsertAnswerRecordName implements l {
    InsertAnswerRecordName() {
    }

    @Override
    public String name() {
        return "insertAnswerRecord";
    }
}
