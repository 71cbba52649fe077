package app.graphql;

import java.io.IOException;

class UserIdMarshaller implements com.apollographql.apollo.api.internal.d_2 {
    final GetPbLiveCourseListQuery.GetPbLiveCourseListVariables owner;

    UserIdMarshaller(GetPbLiveCourseListQuery.GetPbLiveCourseListVariables variables) {
        this.owner = variables;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
        // userId is a primitive int, so it is always written and never null; it is boxed here.
        writer.a("userId", Integer.valueOf(this.owner.userId));
    }
}
