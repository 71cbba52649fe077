/*
 * Writes the optional dto variable of GetShareManageByParamsQuery into the request as a ShareInput
 * object.
 */
package app.graphql;

import com.syrenor.qicaobear.type.ShareInput;

import java.io.IOException;

class DtoMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
    final GetShareManageByParamsQuery.Variables variables;

    DtoMarshaller(GetShareManageByParamsQuery.Variables variables) {
        this.variables = variables;

    }

    public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {

        // Nothing is written when the Input is undefined. A defined Input holding null is still
        // sent, as an explicit null.
        if (variables.dto.defined) {

            writer.writeObject("dto", variables.dto.value != null ? ((ShareInput) variables.dto.value).marshaller() : null);

        }

    }

}
