/*
 * Writes the optional dto variable of GetClassGroupListQuery into the request as a GroupFilter
 * input object.
 */
package app.graphql;

import com.syrenor.qicaobear.type.GroupFilter;

import java.io.IOException;

class ClassRoomQueryMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
    final GetClassGroupListQuery.Variables variables;

    ClassRoomQueryMarshaller(GetClassGroupListQuery.Variables variables) {
        this.variables = variables;

    }

    public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {

        // An undefined Input leaves the dto field out entirely. A defined Input holding null is
        // still written, as an explicit null value.
        if (variables.dto.defined) {

            writer.writeObject("dto", variables.dto.value != null ? ((GroupFilter) variables.dto.value).marshaller() : null);

        }

    }

}
