package app.graphql;

import com.apollographql.apollo.api.internal.d_2;
import com.apollographql.apollo.api.internal.e_2;

import java.io.IOException;

class ConfigNameWriter implements d_2 {
  final GetValueByConfigNameQuery.Variables variables;

  ConfigNameWriter(GetValueByConfigNameQuery.Variables variables) {
    this.variables = variables;
  }

  @Override public void a(e_2 writer) throws IOException {
    // configName is written on every call, with no b flag check as other optional variables have.
    writer.a("configName", variables.configName);
  }
}
