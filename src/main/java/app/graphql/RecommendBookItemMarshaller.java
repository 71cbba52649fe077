/*
 * Writes one RecommendBookItem into a response writer. It writes the __typename under the first of
 * the item's FIELDS, and then writes the BooksModel fragment through the item's Fragments
 * marshaller. This is the same order in which RecommendBookItemMapper reads them.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class RecommendBookItemMarshaller implements ResponseFieldMarshaller {
    final RecommendBooksQuery.RecommendBookItem recommendBookItem;

    RecommendBookItemMarshaller(RecommendBooksQuery.RecommendBookItem recommendBookItem) {
        this.recommendBookItem = recommendBookItem;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(RecommendBooksQuery.RecommendBookItem.FIELDS[0], recommendBookItem.typename);
        recommendBookItem.fragments.marshaller().marshal(writer);
    }
}
