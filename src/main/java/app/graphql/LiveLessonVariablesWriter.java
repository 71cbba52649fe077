/*
 * Serializes the lesson report query's two required integer variables, userId then liveLessonId,
 * boxing each int; both are always written, so neither can be left out.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

class LiveLessonVariablesWriter implements InputFieldMarshaller {
  final LessonReportQuery.Variables variables;

  LiveLessonVariablesWriter(LessonReportQuery.Variables variables) {
    this.variables = variables;
  }

  @Override public void marshal(InputFieldWriter writer) throws IOException {
    writer.writeInt("userId", Integer.valueOf(variables.userId));
    writer.writeInt("liveLessonId", Integer.valueOf(variables.liveLessonId));
  }
}
