package app.graphql;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class CourseItemWriter implements i {
  final GetPbLiveCourseListQuery.CourseItem courseItem;

  CourseItemWriter(GetPbLiveCourseListQuery.CourseItem courseItem) {
    this.courseItem = courseItem;
  }

  /**
   * Writes in the order CourseItemMapper reads: __typename under FIELDS[0], then the fragment
   * fields.
   */
  @Override public void a(k writer) {
    writer.a(GetPbLiveCourseListQuery.CourseItem.FIELDS[0], courseItem.typename);
    courseItem.fragments.marshaller().a(writer);
  }
}
