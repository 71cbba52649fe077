/*
 * Serializes one GetPbPracticeQuery.GetPbPractice into a response writer, field by field in the
 * order of its FIELDS array, and hands its practiceExtends list to AnswerRecordListWriter.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class AnswerRecordWriter implements ResponseFieldMarshaller {
    final GetPbPracticeQuery.GetPbPractice getPbPractice
            ;

    AnswerRecordWriter(GetPbPracticeQuery.GetPbPractice getPbPractice) {
        this.getPbPractice = getPbPractice;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Each write pairs FIELDS[i] with one property, so these indexes must follow the order of
        // GetPbPractice.FIELDS; shifting one would put a value under the wrong field.
        writer.writeString(GetPbPracticeQuery.GetPbPractice.FIELDS[0], this.getPbPractice.__typename);
        writer.writeInt(GetPbPracticeQuery.GetPbPractice.FIELDS[1], this.getPbPractice.id);
        writer.writeInt(GetPbPracticeQuery.GetPbPractice.FIELDS[2], this.getPbPractice.maxTime);
        writer.writeString(GetPbPracticeQuery.GetPbPractice.FIELDS[3], this.getPbPractice.lessonLevelId);
        writer.writeString(GetPbPracticeQuery.GetPbPractice.FIELDS[4], this.getPbPractice.title);
        writer.writeInt(GetPbPracticeQuery.GetPbPractice.FIELDS[5], this.getPbPractice.status);
        writer.writeInt(GetPbPracticeQuery.GetPbPractice.FIELDS[6], this.getPbPractice.isJoin);
        writer.writeString(GetPbPracticeQuery.GetPbPractice.FIELDS[7], this.getPbPractice.unitName
        );
        // The list writer gets this marshaller and writes each element through that element's own
        // marshaller.
        writer.writeList(GetPbPracticeQuery.GetPbPractice.FIELDS[8], this.getPbPractice.practiceExtends, new AnswerRecordListWriter(this));
    }
}
