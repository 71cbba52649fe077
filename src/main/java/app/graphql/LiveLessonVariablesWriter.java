package app.graphql;

import com.apollographql.apollo.api.internal.d_2;
import com.apollographql.apollo.api.internal.e_2;

import java.io.IOException;

class LiveLessonVariablesWriter implements d_2 {
  final LessonReportQuery.Variables variables;

  LiveLessonVariablesWriter(LessonReportQuery.Variables variables) {
    this.variables = variables;
  }

  /**
   * Both ids are ints, so both are always written, boxed for the writer.
   */
  @Override public void a(e_2 writer) throws IOException {
    writer.a("userId", Integer.valueOf(variables.userId));
    writer.a("liveLessonId", Integer.valueOf(variables.liveLessonId));
  }
}
