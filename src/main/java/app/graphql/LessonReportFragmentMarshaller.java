package app.graphql;

class LessonReportFragmentMarshaller implements com.apollographql.apollo.api.internal.i {
    final GetPbLiveCourseListQuery.GetPbLiveCourseListData fragment;

    LessonReportFragmentMarshaller(final GetPbLiveCourseListQuery.GetPbLiveCourseListData fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(final com.apollographql.apollo.api.internal.k writer) {
        // Writes listItem under the first field of GetPbLiveCourseListData. A ListWriter7 bound to
        // this marshaller writes each element.
        writer.a(GetPbLiveCourseListQuery.GetPbLiveCourseListData.FIELDS[0], fragment.courseList, new ListWriter7(this));
    }
}
