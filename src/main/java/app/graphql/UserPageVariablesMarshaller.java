/*
 * Writes the three int variables of GetDonateRecordByUserIdQuery to an input writer in a fixed
 * order: userId, pageNo and then pageSize. Any IOException from the writer propagates to the
 * caller.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

class UserPageVariablesMarshaller implements InputFieldMarshaller {
    final GetDonateRecordByUserIdQuery.Variables variables;

    UserPageVariablesMarshaller(GetDonateRecordByUserIdQuery.Variables variables) {
        this.variables = variables;
    }

    @Override
    public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeInt("userId", variables.userId);
        writer.writeInt("pageNo", variables.pageNo);
        writer.writeInt("pageSize", variables.pageSize);
    }
}
