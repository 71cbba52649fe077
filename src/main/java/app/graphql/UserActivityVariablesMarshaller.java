package app.graphql;

import java.io.IOException;

/**
 * Writes the variables of UserActivityQuery; an absent Input is left out.
 */
class UserActivityVariablesMarshaller implements com.apollographql.apollo.api.internal.d_2 {
  final UserActivityQuery.Variables variables;

  UserActivityVariablesMarshaller(UserActivityQuery.Variables variables) {
    this.variables = variables;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
    writer.a("activityType", Integer.valueOf(variables.activityType));
    writer.a("classGroupId", Integer.valueOf(variables.classGroupId));
    if (variables.userId.defined) {
      writer.a("userId", (Integer) variables.userId.value);
    }
  }
}
