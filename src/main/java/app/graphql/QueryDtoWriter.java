/*
 * Writes the queryDto variable of PbUserLiveLessonRecordListQuery in one of three ways: skipped
 * when the Input is undefined, an explicit null when it is defined with no value, and otherwise
 * through the value's own marshaller.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

/**
 * Writes the queryDto variable when it is defined.
 */
class QueryDtoWriter implements InputFieldMarshaller {
  final PbUserLiveLessonRecordListQuery.Variables variables;

  QueryDtoWriter(PbUserLiveLessonRecordListQuery.Variables variables) {
    this.variables = variables;
  }

  @Override
  public void marshal(InputFieldWriter writer) throws IOException {
    if (variables.queryDto.defined) {
      writer.writeObject("queryDto", variables.queryDto.value != null
              ? variables.queryDto.value.marshaller() : null);
    }
  }

}
