package app.graphql;

import com.apollographql.apollo.api.l;

/**
 * Every call returns the same constant, so all instances are interchangeable.
 */
final class PbLiveCourseListOperationName implements l {
    @Override
    public String name() {
        return "getPbLiveCourseList";
    }
}
