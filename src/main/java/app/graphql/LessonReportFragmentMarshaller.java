package app.graphql;

class LessonReportFragmentMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final GetPbLiveCourseListQuery.GetPbLiveCourseListData fragment;

    LessonReportFragmentMarshaller(final GetPbLiveCourseListQuery.GetPbLiveCourseListData fragment) {
        this.fragment = fragment;
    }

    @Override
    public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
        // Writes listItem under the first field of GetPbLiveCourseListData. A CourseListWriter bound to
        // this marshaller writes each element.
        writer.writeList(GetPbLiveCourseListQuery.GetPbLiveCourseListData.FIELDS[0], fragment.courseList, new CourseListWriter(this));
    }
}
