/*
 * Serializes the pbOrderAddress variable of SaveOrderAddressMutation, and it is the only field
 * written.
 */
package app.graphql;

import com.syrenor.qicaobear.type.AddressInput;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

class OrderAddressVariablesWriter implements InputFieldMarshaller {
    final SaveOrderAddressMutation.SaveOrderAddressVariables variables;

    OrderAddressVariablesWriter(SaveOrderAddressMutation.SaveOrderAddressVariables saveOrderAddressVariables) {
        this.variables = saveOrderAddressVariables;
    }

    @Override
    public void marshal(InputFieldWriter writer) throws IOException {
        // An undefined Input writes nothing, so the variable is left out of the request. A defined
        // Input with a null value writes an explicit null, and a defined non-null value writes the
        // address through its own marshaller.
        if (this.variables.pbOrderAddress.defined) {
            writer.writeObject("pbOrderAddress", this.variables.pbOrderAddress.value != null ? ((AddressInput) this.variables.pbOrderAddress.value).marshaller() : null);
        }
    }
}
