/*
 * Serializes the series list query's four variables in the order difficultyId, name, pageNo,
 * pageSize. The three ints are boxed. Every key is always written with no undefined-input check,
 * so a null name reaches the writer as null.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

class SeriesListVariablesWriter implements InputFieldMarshaller {
  final SeriesListQuery.Variables variables;

  SeriesListVariablesWriter(SeriesListQuery.Variables variables) {
    this.variables = variables;
  }

  @Override public void marshal(InputFieldWriter writer) throws IOException {
    writer.writeInt("difficultyId", Integer.valueOf(variables.difficultyId));
    writer.writeString("name", variables.name);
    writer.writeInt("pageNo", Integer.valueOf(variables.pageNo));
    writer.writeInt("pageSize", Integer.valueOf(variables.pageSize));
  }
}
