/*
 * Supplies the fixed operation name getPbLiveCourseList to Apollo.
 */
package app.graphql;

import com.apollographql.apollo.api.OperationName;

final class PbLiveCourseListOperationName implements OperationName {
    @Override
    public String name() {
        return "getPbLiveCourseList";
    }
}
