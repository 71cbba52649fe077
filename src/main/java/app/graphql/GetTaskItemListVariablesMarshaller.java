/*
 * Serializes the five values of a GetTaskItemListQuery's variables (classGroupId, userId, pageNo,
 * pageSize and type) into an input field writer. Each value is read directly from the Variables
 * fields.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

class GetTaskItemListVariablesMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
    final GetTaskItemListQuery.Variables variables;

    GetTaskItemListVariablesMarshaller(GetTaskItemListQuery.Variables variables) {
        this.variables = variables;
    }

    @Override public void marshal(InputFieldWriter writer) throws IOException {
                // Keys are written in this fixed order, each under its own variable name.
                writer.writeInt("classGroupId", variables.classGroupId);
                writer.writeInt("userId", variables.userId);
                writer.writeInt("pageNo", variables.pageNo);
                writer.writeInt("pageSize", variables.pageSize);
                writer.writeInt("type", variables.type);
            }
}
