/*
 * Serializes a BooksModel into a response writer by writing forty-three values, one call for each
 * index 0 to 42 of BooksModel.responseFields. The model's fields are read directly, so the output
 * reflects their values at the moment marshal runs. Each index uses either writeString or
 * writeInt, and the index, the descriptor and the model field must stay in step.
 */
package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes a BooksModel value by value, pairing each one with the descriptor at the same index of
 * BooksModel.responseFields.
 */
class PbUserPassAnswerRecordModelMarshaller implements ResponseFieldMarshaller {
    /**
     * The constructor does not check this for null; a null model fails with a NullPointerException
     * on the first field read in marshal.
     */
    final BooksModel model;

    /**
     * Only the reference is kept; no model value is read until marshal(...) runs.
     */
    PbUserPassAnswerRecordModelMarshaller(BooksModel model) {
        this.model = model;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Writes run strictly in descriptor index order. If a descriptor in
        // BooksModel.responseFields is inserted or reordered without the same change here, values
        // get paired with the wrong names or the wrong writer type.
        writer.writeString(BooksModel.responseFields[0], this.model.__typename);
        // Integer descriptors go through writeInt and text descriptors through writeString; the
        // method used at each index has to agree with how that descriptor is declared.
        writer.writeInt(BooksModel.responseFields[1], this.model.id);
        writer.writeString(BooksModel.responseFields[2], this.model.name);
        writer.writeInt(BooksModel.responseFields[3], this.model.type);
        writer.writeString(BooksModel.responseFields[4], this.model.description);
        writer.writeInt(BooksModel.responseFields[5], this.model.levelId);
        writer.writeInt(BooksModel.responseFields[6], this.model.difficultyId);
        writer.writeString(BooksModel.responseFields[7], this.model.subjectIds);
        writer.writeString(BooksModel.responseFields[8], this.model.music);
        writer.writeString(BooksModel.responseFields[9], this.model.cover);
        writer.writeString(BooksModel.responseFields[10], this.model.content);
        writer.writeInt(BooksModel.responseFields[11], this.model.wordsCount);
        writer.writeString(BooksModel.responseFields[12], this.model.relationWords);
        writer.writeString(BooksModel.responseFields[13], this.model.producer);
        writer.writeString(BooksModel.responseFields[14], this.model.publishTime);
        writer.writeInt(BooksModel.responseFields[15], this.model.browserQuantity);
        writer.writeInt(BooksModel.responseFields[16], this.model.recordQuantity);
        writer.writeInt(BooksModel.responseFields[17], this.model.favoriteQuantity);
        writer.writeInt(BooksModel.responseFields[18], this.model.likeQuantity);
        writer.writeInt(BooksModel.responseFields[19], this.model.shareQuantity);
        writer.writeInt(BooksModel.responseFields[20], this.model.vip);
        writer.writeInt(BooksModel.responseFields[21], this.model.sort);
        writer.writeString(BooksModel.responseFields[22], this.model.level);
        writer.writeString(BooksModel.responseFields[23], this.model.difficulty);
        writer.writeString(BooksModel.responseFields[24], this.model.isFavorite);
        writer.writeInt(BooksModel.responseFields[25], this.model.recordId);
        writer.writeString(BooksModel.responseFields[26], this.model.labelNames);
        writer.writeString(BooksModel.responseFields[27], this.model.shareUrl);
        writer.writeInt(BooksModel.responseFields[28], this.model.bookType);
        writer.writeInt(BooksModel.responseFields[29], this.model.bookVersion);
        writer.writeString(BooksModel.responseFields[30], this.model.horizontalCover);
        writer.writeString(BooksModel.responseFields[31], this.model.voiceIntroduce);
        writer.writeString(BooksModel.responseFields[32], this.model.originalCover);
        writer.writeInt(BooksModel.responseFields[33], this.model.haveRead);
        writer.writeInt(BooksModel.responseFields[34], this.model.haveRecorded);
        writer.writeInt(BooksModel.responseFields[35], this.model.haveToldStory);
        writer.writeInt(BooksModel.responseFields[36], this.model.traceReadId);
        writer.writeInt(BooksModel.responseFields[37], this.model.haveTraceReadRecord);
        writer.writeString(BooksModel.responseFields[38], this.model.subTitle);
        writer.writeString(BooksModel.responseFields[39], this.model.videoUrl);
        writer.writeString(BooksModel.responseFields[40], this.model.serialType);
        writer.writeInt(BooksModel.responseFields[41], this.model.isRead);
        // Index 42 is the last descriptor written, so any descriptor added after it is not written
        // until a matching call is added here.
        writer.writeString(BooksModel.responseFields[42], this.model.extra);
    }
}
