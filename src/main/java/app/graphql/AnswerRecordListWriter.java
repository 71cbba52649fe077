/*
 * Writes a list of GetPbPracticeQuery.PracticeExtend items into a response, one object per
 * element, each serialized by that element's own marshaller.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

class AnswerRecordListWriter implements ResponseWriter.ListWriter {
    final AnswerRecordWriter marshaller
            ;

    AnswerRecordListWriter(AnswerRecordWriter marshaller) {
        this.marshaller = marshaller;
    }

    @Override
    public void write(List list, ResponseWriter.ListItemWriter listWriter) {
        // The raw list is cast unchecked, so an element of another type fails here with
        // ClassCastException.
        for (final GetPbPracticeQuery.PracticeExtend practiceExtend : (List<GetPbPracticeQuery.PracticeExtend>) list) {
            listWriter.writeObject(practiceExtend.marshaller());
        }
    }
}
