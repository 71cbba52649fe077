/*
 * Writes the optional input variable of SaveAndroidLogMutation. An unset input is left out
 * entirely.
 */
package app.graphql;

import java.io.IOException;

class SaveAndroidLogInputMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
	final SaveAndroidLogMutation.SaveAndroidLogVariables variables;

	SaveAndroidLogInputMarshaller(SaveAndroidLogMutation.SaveAndroidLogVariables variables) {
		this.variables = variables;
	}

	@Override
	public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
		// Only written when the input was explicitly set
		if (variables.input.defined) {
			// A defined input whose value is null is still written, as an explicit null under
			// "input".
			writer.writeObject("input", variables.input.value != null ? variables.input.value.marshaller() : null);
		}

	}
}
