package app.graphql;

import com.apollographql.apollo.api.internal.d_2;
import com.apollographql.apollo.api.internal.e_2;

import java.io.IOException;

class UserIdMarshaller2 implements d_2 {
    final CartoonRecordListQuery.Variables variables;

    UserIdMarshaller2(CartoonRecordListQuery.Variables variables) {
        this.variables = variables;
    }

    @Override
    public void a(e_2 writer) throws IOException {
        // userId is always written and boxed from an int, so it is never null or skipped.
        writer.a("userId", Integer.valueOf(this.variables.userId));
    }
}
