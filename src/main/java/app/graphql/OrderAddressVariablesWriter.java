package app.graphql;

import com.syrenor.qicaobear.type.AddressInput;
import com.apollographql.apollo.api.internal.d_2;
import com.apollographql.apollo.api.internal.e_2;

import java.io.IOException;

class OrderAddressVariablesWriter implements d_2 {
    final SaveOrderAddressMutation.SaveOrderAddressVariables variables;

    OrderAddressVariablesWriter(SaveOrderAddressMutation.SaveOrderAddressVariables saveOrderAddressVariables) {
        this.variables = saveOrderAddressVariables;
    }

    /**
     * Sent only when b is set. A set b with a null a is written as explicit null rather than
     * skipped.
     */
    @Override
    public void a(e_2 writer) throws IOException {
        if (this.variables.pbOrderAddress.defined) {
            writer.a("pbOrderAddress", this.variables.pbOrderAddress.value != null ? ((AddressInput) this.variables.pbOrderAddress.value).a() : null);
        }
    }
}
