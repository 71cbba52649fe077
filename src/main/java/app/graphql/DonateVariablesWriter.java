package app.graphql;

import java.io.IOException;

class DonateVariablesWriter implements com.apollographql.apollo.api.internal.d_2 {
	final GetGroupTaskDetailQuery.Variables variables;

	DonateVariablesWriter(GetGroupTaskDetailQuery.Variables variables) {
		this.variables = variables;
	}

	@Override
	public void a(com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
		// Values are written in this order, boxed from ints, so none of them can be null.
		writer.a("userId", Integer.valueOf(this.variables.userId));
		writer.a("taskId", Integer.valueOf(this.variables.taskId));
		writer.a("classGroupId", Integer.valueOf(this.variables.classGroupId));
	}
}
