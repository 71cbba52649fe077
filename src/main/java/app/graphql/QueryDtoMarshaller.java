/*
 * Writes the optional queryDto variable of the discount list query as a nested input object.
 */
package app.graphql;

import com.syrenor.qicaobear.type.PageQueryInput;

import java.io.IOException;

class QueryDtoMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
    final GetDiscountListQuery.Variables input;

    QueryDtoMarshaller(GetDiscountListQuery.Variables input) {
        this.input = input;
    }

    @Override public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
        if (input.queryDto.defined != false) {
            // When defined but null, the key is still written with a null marshaller; when
            // undefined, nothing is written at all.
            writer.writeObject("queryDto", input.queryDto.value != null ? ((PageQueryInput) input.queryDto.value).marshaller() : null);
        }
    }
}
