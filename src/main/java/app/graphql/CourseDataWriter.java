/*
 * Writes a GetPassAnswerQuery.AnswerType through an Apollo ResponseWriter. Its __typename goes
 * first, under the first entry of AnswerType.FIELDS, and the fragments' own marshaller then writes
 * the rest into the same writer.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class CourseDataWriter implements ResponseFieldMarshaller {
    final GetPassAnswerQuery.AnswerType courseData;

    CourseDataWriter(final GetPassAnswerQuery.AnswerType courseData) {
      this.courseData = courseData;
    }

    @Override
    public void marshal(final ResponseWriter responseWriter) {
      responseWriter.writeString(GetPassAnswerQuery.AnswerType.FIELDS[0], courseData.typename);
      courseData.fragments.marshaller().marshal(responseWriter);
    }
  }
