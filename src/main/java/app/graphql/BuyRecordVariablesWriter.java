/*
 * Writes the buy record query's user and paging variables as integer input fields named userId,
 * pageNo and pageSize.
 */
package app.graphql;

import java.io.IOException;

class BuyRecordVariablesWriter implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
    final GetBuyRecordByUserIdQuery.Variables variables;

    BuyRecordVariablesWriter(GetBuyRecordByUserIdQuery.Variables variables) {
        this.variables = variables;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
        // Each value is written unconditionally, with no check on whether it was supplied.
        writer.writeInt("userId", Integer.valueOf(variables.userId));
        writer.writeInt("pageNo", Integer.valueOf(variables.pageNo));
        writer.writeInt("pageSize", Integer.valueOf(variables.pageSize));
    }
}
