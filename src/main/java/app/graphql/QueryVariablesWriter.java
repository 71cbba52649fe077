package app.graphql;

import com.apollographql.apollo.api.internal.d_2;
import com.apollographql.apollo.api.internal.e_2;

import java.io.IOException;

class QueryVariablesWriter implements d_2 {
    final PassAnswerStatsQuery.Variables variables;

    QueryVariablesWriter(PassAnswerStatsQuery.Variables variables) {
        this.variables = variables;
    }

    @Override
    public void a(e_2 writer) throws IOException {
        // queryDto is sent only when b is set. A null list becomes explicit null, otherwise the
        // items are written by BannerActivityHolder.
        if (this.variables.queryDto.b) {
            writer.a("queryDto", this.variables.queryDto.a != null ? new BannerActivityHolder(this) : null);
        }
    }
}
