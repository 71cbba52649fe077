/*
 * Serializes the config-name query's variables by writing its single configName string under the
 * key configName, with no undefined-input check.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

class ConfigNameWriter implements InputFieldMarshaller {
  final GetValueByConfigNameQuery.Variables variables;

  ConfigNameWriter(GetValueByConfigNameQuery.Variables variables) {
    this.variables = variables;
  }

  @Override public void marshal(InputFieldWriter writer) throws IOException {
    writer.writeString("configName", variables.configName);
  }
}
