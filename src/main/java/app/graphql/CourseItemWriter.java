/*
 * Writes one course list item: first its __typename string from FIELDS[0], then its fragments'
 * fields on the same writer, so the fragment data sits beside the typename rather than nested.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class CourseItemWriter implements ResponseFieldMarshaller {
  final GetPbLiveCourseListQuery.CourseItem courseItem;

  CourseItemWriter(GetPbLiveCourseListQuery.CourseItem courseItem) {
    this.courseItem = courseItem;
  }

  @Override public void marshal(ResponseWriter writer) {
    writer.writeString(GetPbLiveCourseListQuery.CourseItem.FIELDS[0], courseItem.typename);
    courseItem.fragments.marshaller().marshal(writer);
  }
}
