package app.graphql;

import com.syrenor.qicaobear.type.ExerciseFilterInput;
import com.apollographql.apollo.api.internal.d_2;
import com.apollographql.apollo.api.internal.e_2;

import java.io.IOException;

class PagedBooksVariablesWriter implements d_2 {
    final BookSeriesListQuery.Variables variables;

    PagedBooksVariablesWriter(BookSeriesListQuery.Variables variables) {
        this.variables = variables;
    }

    @Override
    public void a(e_2 writer) throws IOException {
        // pageNo and pageSize are always sent, and zero is sent as 0. pbBooksInput is sent only
        // when b is set, and a null a becomes explicit null.
        writer.a("pageNo", Integer.valueOf(this.variables.pageNo));
        writer.a("pageSize", Integer.valueOf(this.variables.pageSize));
        if (this.variables.pbBooksInput.defined) {
            writer.a("pbBooksInput", this.variables.pbBooksInput.value != null ? ((ExerciseFilterInput) this.variables.pbBooksInput.value).marshaller() : null);
        }
    }
}
