package app.graphql;

import java.io.IOException;

class ClassGroupIdMarshaller implements com.apollographql.apollo.api.internal.d_2 {
    final WeekClassGroupActivityCountQuery.Variables owner;

    ClassGroupIdMarshaller(WeekClassGroupActivityCountQuery.Variables variables) {
        this.owner = variables;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
        // classGroupId is a primitive int, so it is always written and never null; it is boxed
        // here.
        writer.a("classGroupId", Integer.valueOf(this.owner.classGroupId));
    }
}
