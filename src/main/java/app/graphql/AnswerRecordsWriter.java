/*
 * Writes a list of GetBooksBySeriesIdQuery.Book items into a response, emitting each element as an
 * object through that book's own marshaller.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

class AnswerRecordsWriter implements ResponseWriter.ListWriter {
    final ClassGroupFieldWriter classGroupFieldWriter;

    AnswerRecordsWriter(ClassGroupFieldWriter classGroupFieldWriter) {
        this.classGroupFieldWriter = classGroupFieldWriter;
    }

    @Override
    public void write(List list, ResponseWriter.ListItemWriter listWriter) {
        // The untyped list is cast to Book elements, so any other element type throws
        // ClassCastException.
        for (final GetBooksBySeriesIdQuery.Book book : (List<GetBooksBySeriesIdQuery.Book>) list) {
            listWriter.writeObject(book.marshaller());
        }
    }
}
