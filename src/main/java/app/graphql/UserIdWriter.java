/*
 * Writes the variables of a user record info query: marshal sends the source's userId as a single
 * int variable named userId, and writes nothing else.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

class UserIdWriter implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
    final GetUserRecordInfoQuery.GetUserRecordInfoVariables source;

    UserIdWriter(GetUserRecordInfoQuery.GetUserRecordInfoVariables source) {
        this.source = source;
    }

    @Override
    public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeInt("userId", source.userId);
    }
}
