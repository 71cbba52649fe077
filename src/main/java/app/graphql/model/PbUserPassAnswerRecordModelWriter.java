package app.graphql.model;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

/**
 * Writes a PbUserPassAnswerRecordModel field by field, in the order of its FIELDS.
 */
class PbUserPassAnswerRecordModelWriter implements i {
    final PbUserPassAnswerRecordModel model;

    PbUserPassAnswerRecordModelWriter(PbUserPassAnswerRecordModel model) {
        this.model = model;
    }

    @Override
    public void a(k writer) {
        writer.a(PbUserPassAnswerRecordModel.FIELDS[0], model.typename);
        writer.a(PbUserPassAnswerRecordModel.FIELDS[1], model.coinQuantity);
        writer.a(PbUserPassAnswerRecordModel.FIELDS[2], model.startQuantity);
        writer.a(PbUserPassAnswerRecordModel.FIELDS[3], model.memoryTrueTimes);
        writer.a(PbUserPassAnswerRecordModel.FIELDS[4], model.memoryFalseTimes);
        writer.a(PbUserPassAnswerRecordModel.FIELDS[5], model.listeningTrueTimes);
        writer.a(PbUserPassAnswerRecordModel.FIELDS[6], model.listeningFalseTimes);
        writer.a(PbUserPassAnswerRecordModel.FIELDS[7], model.avgScore);
        writer.a(PbUserPassAnswerRecordModel.FIELDS[8], model.successTimes);
    }
}
