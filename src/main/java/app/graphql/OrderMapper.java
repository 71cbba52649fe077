package app.graphql;

import app.graphql.model.PbLiveCourseModel;

class OrderMapper implements com.apollographql.apollo.api.internal.j.c_2<PbLiveCourseModel> {
    final GetPbLiveCourseListQuery.CourseItem.CourseFragments.CourseFragmentsMapper owner;

    OrderMapper(GetPbLiveCourseListQuery.CourseItem.CourseFragments.CourseFragmentsMapper mapper) {
        this.owner = mapper;
    }

    @Override
    public PbLiveCourseModel a(com.apollographql.apollo.api.internal.j reader) {
        // Delegates to the fragments mapper's pbLiveCourseModelMapper; the fragment is read from
        // the reader given here, not a new one.
        return this.owner.pbLiveCourseModelMapper.a(reader);
    }
}
