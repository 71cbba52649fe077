package app.graphql;

import com.syrenor.qicaobear.type.PageQueryInput;

import java.io.IOException;

class QueryDtoMarshaller implements com.apollographql.apollo.api.internal.d_2 {
    final GetDiscountListQuery.Variables input;

    QueryDtoMarshaller(GetDiscountListQuery.Variables input) {
        this.input = input;
    }

    @Override public void a(com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
        // Skipped entirely when b is false, so the key is never written.
        if (input.queryDto.defined != false) {
            // When a is null, an explicit null is written. Otherwise the input's own marshaller is
            // passed.
            writer.a("queryDto", input.queryDto.value != null ? ((PageQueryInput) input.queryDto.value).a() : null);
        }
    }
}
