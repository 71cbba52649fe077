package app.graphql;

import java.io.IOException;

/**
 * Writes the variables for GetTraceReadBooksQuery.
 */
class PageQueryMarshaller implements com.apollographql.apollo.api.internal.d_2 {
    final GetTraceReadBooksQuery.GetTraceReadBooksVariables pageQuery;


    PageQueryMarshaller(GetTraceReadBooksQuery.GetTraceReadBooksVariables pageQuery) {
        this.pageQuery = pageQuery;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
        // Only difficultyId is optional. name, pageNo and pageSize are always written.
        if (pageQuery.difficultyId.defined) {
            writer.a("difficultyId", (Integer) pageQuery.difficultyId.value);
        }
        writer.a("name", pageQuery.name);
        writer.a("pageNo", pageQuery.pageNo);
        writer.a("pageSize", pageQuery.pageSize);
    }
}
