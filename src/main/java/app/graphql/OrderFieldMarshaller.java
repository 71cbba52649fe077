package app.graphql;

class OrderFieldMarshaller implements com.apollographql.apollo.api.internal.i {
    final GetPbLiveCourseListQuery.CourseItem.CourseFragments owner;

    OrderFieldMarshaller(GetPbLiveCourseListQuery.CourseItem.CourseFragments fragments) {
        this.owner = fragments;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.k writer) {
        // pbLiveCourseModel must be non-null here; marshaller() is called on it without a check.
        writer.a(this.owner.pbLiveCourseModel.marshaller());
    }
}
