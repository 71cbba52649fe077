/*
 * Writes the cartoon record list query's variables as input fields, and userId is the only field
 * it emits.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

class CartoonRecordListVariablesMarshaller implements InputFieldMarshaller {
    final CartoonRecordListQuery.Variables variables;

    CartoonRecordListVariablesMarshaller(CartoonRecordListQuery.Variables variables) {
        this.variables = variables;
    }

    @Override
    public void marshal(InputFieldWriter writer) throws IOException {
        // Nothing checks whether userId is defined, so this integer field is written on every
        // call.
        writer.writeInt("userId", Integer.valueOf(this.variables.userId));
    }
}
