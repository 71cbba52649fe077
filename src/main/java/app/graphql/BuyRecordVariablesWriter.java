package app.graphql;

import java.io.IOException;

class BuyRecordVariablesWriter implements com.apollographql.apollo.api.internal.d_2 {
    final GetBuyRecordByUserIdQuery.Variables variables;

    BuyRecordVariablesWriter(GetBuyRecordByUserIdQuery.Variables variables) {
        this.variables = variables;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
        // All three variables are written on every call, with no presence check, in the order
        // userId, pageNo, pageSize.
        writer.a("userId", Integer.valueOf(variables.userId));
        writer.a("pageNo", Integer.valueOf(variables.pageNo));
        writer.a("pageSize", Integer.valueOf(variables.pageSize));
    }
}
