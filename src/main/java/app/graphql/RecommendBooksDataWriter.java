/*
 * Writes the books list of a RecommendBooksData into the response writer. Per-item work goes to an
 * ItemsWriter that is handed this marshaller.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes source.books under ListSource.FIELDS[0], so that entry must describe the books list.
 */
class RecommendBooksDataWriter implements ResponseFieldMarshaller {
    final RecommendBooksQuery.RecommendBooksData source;

    RecommendBooksDataWriter(RecommendBooksQuery.RecommendBooksData source) {
        this.source = source;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // The field name comes from the first entry of RecommendBooksData.FIELDS.
        writer.writeList(RecommendBooksQuery.RecommendBooksData.FIELDS[0], source.books, new ItemsWriter(this));
    }
}
