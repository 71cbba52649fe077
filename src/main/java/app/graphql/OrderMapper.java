/*
 * Reads the live course model fragment of a course item by passing the reader to the
 * pbLiveCourseModelMapper held by the enclosing fragments mapper, so every read reuses that one
 * mapper.
 */
package app.graphql;

import app.graphql.model.PbLiveCourseModel;

class OrderMapper implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<PbLiveCourseModel> {
    final GetPbLiveCourseListQuery.CourseItem.CourseFragments.CourseFragmentsMapper owner;

    OrderMapper(GetPbLiveCourseListQuery.CourseItem.CourseFragments.CourseFragmentsMapper mapper) {
        this.owner = mapper;
    }

    @Override
    public PbLiveCourseModel read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return this.owner.pbLiveCourseModelMapper.map(reader);
    }
}
