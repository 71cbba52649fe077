/*
 * Writes the trace-read-books query's paging variables into the request input: an optional
 * difficultyId, then name, pageNo and pageSize.
 */
package app.graphql;

import java.io.IOException;

class PageQueryMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
    final GetTraceReadBooksQuery.GetTraceReadBooksVariables pageQuery;


    PageQueryMarshaller(GetTraceReadBooksQuery.GetTraceReadBooksVariables pageQuery) {
        this.pageQuery = pageQuery;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
        // Only difficultyId is optional: it is written only when its Input is defined, and a
        // defined null is passed on as a null int.
        if (pageQuery.difficultyId.defined) {
            writer.writeInt("difficultyId", (Integer) pageQuery.difficultyId.value);
        }
        // name, pageNo and pageSize are written every time, in this order, whatever their values.
        writer.writeString("name", pageQuery.name);
        writer.writeInt("pageNo", pageQuery.pageNo);
        writer.writeInt("pageSize", pageQuery.pageSize);
    }
}
