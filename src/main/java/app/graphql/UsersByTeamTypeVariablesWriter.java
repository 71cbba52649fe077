/*
 * Writes the users-by-team-type query's queryDto variable as an input object field.
 */
package app.graphql;

import com.syrenor.qicaobear.type.TeamInput;

import java.io.IOException;

class UsersByTeamTypeVariablesWriter implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
    final GetUsersByTeamTypeQuery.Variables variables;

    UsersByTeamTypeVariablesWriter(GetUsersByTeamTypeQuery.Variables variables) {
        this.variables = variables;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
        // Skipped when undefined; a defined null writes null, otherwise the value is cast to
        // TeamInput and marshalled.
        if (variables.queryDto.defined) {
            writer.writeObject("queryDto", variables.queryDto.value != null ? ((TeamInput) variables.queryDto.value).marshaller() : null);
        }
    }
}
