/*
 * Serializes the paging and filter variables of BookSeriesListQuery.
 */
package app.graphql;

import com.syrenor.qicaobear.type.ExerciseFilterInput;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

class PagedBooksVariablesWriter implements InputFieldMarshaller {
    final BookSeriesListQuery.Variables variables;

    PagedBooksVariablesWriter(BookSeriesListQuery.Variables variables) {
        this.variables = variables;
    }

    @Override
    public void marshal(InputFieldWriter writer) throws IOException {
        // pageNo and pageSize are primitive ints, so they are always written, with zero sent as 0.
        writer.writeInt("pageNo", Integer.valueOf(this.variables.pageNo));
        writer.writeInt("pageSize", Integer.valueOf(this.variables.pageSize));
        // The filter follows the Input rule: left out when undefined, sent as explicit null when
        // defined but null, and otherwise written through the ExerciseFilterInput marshaller.
        if (this.variables.pbBooksInput.defined) {
            writer.writeObject("pbBooksInput", this.variables.pbBooksInput.value != null ? ((ExerciseFilterInput) this.variables.pbBooksInput.value).marshaller() : null);
        }
    }
}
