package app.graphql;

import com.apollographql.apollo.api.l;

/**
 * Stateless. The returned string must match getPbUserLiveLessonRecordListNew exactly.
 */
final class LiveRecordListOperationName implements l {
    LiveRecordListOperationName() {
    }

    @Override
    public String name() {
        return "getPbUserLiveLessonRecordListNew";
    }
}
