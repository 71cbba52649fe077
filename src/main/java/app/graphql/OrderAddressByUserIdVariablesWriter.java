/*
 * Writes the single userId variable of OrderAddressByUserIdQuery into an input writer as an int
 * field.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

class OrderAddressByUserIdVariablesWriter implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
    final OrderAddressByUserIdQuery.Variables variables
            ;

    OrderAddressByUserIdVariablesWriter(OrderAddressByUserIdQuery.Variables variables) {
        this.variables = variables;
    }

    @Override
    public void marshal(InputFieldWriter writer) throws IOException {
        // The value is always written; there is no defined or null check of the kind that optional
        // inputs get.
        writer.writeInt("userId", Integer.valueOf(this.variables.userId));
    }
}
