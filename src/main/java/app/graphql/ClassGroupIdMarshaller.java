/*
 * Writes the weekly class-group query's single input variable, boxing the stored int classGroupId
 * into an Integer under the key "classGroupId".
 */
package app.graphql;

import java.io.IOException;

class ClassGroupIdMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
    final WeekClassGroupActivityCountQuery.Variables owner;

    ClassGroupIdMarshaller(WeekClassGroupActivityCountQuery.Variables variables) {
        this.owner = variables;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
        writer.writeInt("classGroupId", Integer.valueOf(this.owner.classGroupId));
    }
}
