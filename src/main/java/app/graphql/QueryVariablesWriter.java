/*
 * Serializes the queryDto variable of PassAnswerStatsQuery. Nothing is written unless the flag b
 * is set.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

class QueryVariablesWriter implements InputFieldMarshaller {
    final PassAnswerStatsQuery.Variables variables;

    QueryVariablesWriter(PassAnswerStatsQuery.Variables variables) {
        this.variables = variables;
    }

    @Override
    public void marshal(InputFieldWriter writer) throws IOException {
        if (this.variables.queryDto.b) {
            // When a is null an explicit null list is written. Otherwise BannerActivityHolder
            // walks the list through this writer.
            writer.writeList("queryDto", this.variables.queryDto.a != null ? new BannerActivityHolder(this) : null);
        }
    }
}
