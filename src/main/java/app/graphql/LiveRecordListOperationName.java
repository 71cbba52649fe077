/*
 * Supplies the fixed GraphQL operation name getPbUserLiveLessonRecordListNew, which is the same
 * for every instance.
 */
package app.graphql;

import com.apollographql.apollo.api.OperationName;

final class LiveRecordListOperationName implements OperationName {
    LiveRecordListOperationName() {
    }

    @Override
    public String name() {
        return "getPbUserLiveLessonRecordListNew";
    }
}
