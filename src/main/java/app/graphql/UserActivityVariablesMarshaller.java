/*
 * Writes the variables of a UserActivityQuery: activityType and classGroupId on every call, and
 * userId only when its Input is defined.
 */
package app.graphql;

import java.io.IOException;

/**
 * Writes the variables of UserActivityQuery; an absent Input is left out.
 */
class UserActivityVariablesMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  final UserActivityQuery.Variables variables;

  UserActivityVariablesMarshaller(UserActivityQuery.Variables variables) {
    this.variables = variables;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
    writer.writeInt("activityType", Integer.valueOf(variables.activityType));
    writer.writeInt("classGroupId", Integer.valueOf(variables.classGroupId));
    // A defined Input whose value is null is still written, with null passed to writeInt. Only an
    // undefined one leaves the key out.
    if (variables.userId.defined) {
      writer.writeInt("userId", (Integer) variables.userId.value);
    }
  }
}
