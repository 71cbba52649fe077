package app.graphql.model;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

/**
 * Writes an PbUserPassAnswerRecordModel value field by field through the k writer.
 */
class ModelMarshaller implements i {
    final PbUserPassAnswerRecordModel model;

    ModelMarshaller(PbUserPassAnswerRecordModel model) {
        this.model = model;
    }

    @Override
    public void a(k writer) {
        // Each readerFactory index must be the entry for the model field written beside it. A
        // shifted index pairs a field with the wrong value.
        writer.a(PbUserPassAnswerRecordModel.FIELDS[0], model.typename);
        writer.a(PbUserPassAnswerRecordModel.FIELDS[1], model.id);
        writer.a(PbUserPassAnswerRecordModel.FIELDS[2], model.typename);
        writer.a(PbUserPassAnswerRecordModel.FIELDS[3], model.description);
        writer.a(PbUserPassAnswerRecordModel.FIELDS[4], model.sort);
        writer.a(PbUserPassAnswerRecordModel.FIELDS[5], model.difficultyId);
        writer.a(PbUserPassAnswerRecordModel.FIELDS[6], model.cover);
        writer.a(PbUserPassAnswerRecordModel.FIELDS[7], model.descriptionCover);
        writer.a(PbUserPassAnswerRecordModel.FIELDS[8], model.descriptionVideo);
    }
}
