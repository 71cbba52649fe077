/*
 * Writes the three GetGroupTaskDetailQuery arguments as named int input fields, always in the
 * order userId, taskId, classGroupId, taking every value straight from the held Variables.
 */
package app.graphql;

import java.io.IOException;

class DonateVariablesWriter implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
	final GetGroupTaskDetailQuery.Variables variables;

	DonateVariablesWriter(GetGroupTaskDetailQuery.Variables variables) {
		this.variables = variables;
	}

	@Override
	public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
		writer.writeInt("userId", Integer.valueOf(this.variables.userId));
		writer.writeInt("taskId", Integer.valueOf(this.variables.taskId));
		writer.writeInt("classGroupId", Integer.valueOf(this.variables.classGroupId));
	}
}
