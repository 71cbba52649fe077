/*
 * Writes the live course list query's one input variable, boxing the stored int userId into an
 * Integer under the key "userId".
 */
package app.graphql;

import java.io.IOException;

class UserIdMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
    final GetPbLiveCourseListQuery.GetPbLiveCourseListVariables owner;

    UserIdMarshaller(GetPbLiveCourseListQuery.GetPbLiveCourseListVariables variables) {
        this.owner = variables;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
        writer.writeInt("userId", Integer.valueOf(this.owner.userId));
    }
}
