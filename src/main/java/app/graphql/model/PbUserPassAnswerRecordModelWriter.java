/*
 * Serializes a PbUserPassAnswerRecordModel into a ResponseWriter: the typename string, then eight
 * int fields from coinQuantity through successTimes.
 */
package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes a PbUserPassAnswerRecordModel field by field, in the order of its FIELDS.
 */
class PbUserPassAnswerRecordModelWriter implements ResponseFieldMarshaller {
    final PbUserPassAnswerRecordModel model;

    PbUserPassAnswerRecordModelWriter(PbUserPassAnswerRecordModel model) {
        this.model = model;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Values pair with FIELDS by index only; inserting a field into FIELDS without shifting
        // these calls would write each later value under the wrong name.
        writer.writeString(PbUserPassAnswerRecordModel.FIELDS[0], model.typename);
        // All eight counters use writeInt, including avgScore, so the average is carried as a
        // whole number.
        writer.writeInt(PbUserPassAnswerRecordModel.FIELDS[1], model.coinQuantity);
        writer.writeInt(PbUserPassAnswerRecordModel.FIELDS[2], model.startQuantity);
        writer.writeInt(PbUserPassAnswerRecordModel.FIELDS[3], model.memoryTrueTimes);
        writer.writeInt(PbUserPassAnswerRecordModel.FIELDS[4], model.memoryFalseTimes);
        writer.writeInt(PbUserPassAnswerRecordModel.FIELDS[5], model.listeningTrueTimes);
        writer.writeInt(PbUserPassAnswerRecordModel.FIELDS[6], model.listeningFalseTimes);
        writer.writeInt(PbUserPassAnswerRecordModel.FIELDS[7], model.avgScore);
        writer.writeInt(PbUserPassAnswerRecordModel.FIELDS[8], model.successTimes);
    }
}
