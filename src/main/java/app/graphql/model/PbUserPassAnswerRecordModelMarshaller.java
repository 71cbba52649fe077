package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes a BooksModel2 value by value, pairing each one with the descriptor at the same index of
 * BooksModel2.responseFields.
 */
class PbUserPassAnswerRecordModelMarshaller implements ResponseFieldMarshaller {
    final BooksModel2 model;

    /**
     * Only the reference is kept; no model value is read until marshal(...) runs.
     */
    PbUserPassAnswerRecordModelMarshaller(BooksModel2 model) {
        this.model = model;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Indices run 0 to 42 with no gaps and follow the responseFields order. Adding, removing
        // or reordering an entry there means shifting every later index here, or values end up
        // under another field's descriptor.
        writer.writeString(BooksModel2.responseFields[0], this.model.__typename);
        writer.writeInt(BooksModel2.responseFields[1], this.model.id);
        writer.writeString(BooksModel2.responseFields[2], this.model.name);
        writer.writeInt(BooksModel2.responseFields[3], this.model.type);
        writer.writeString(BooksModel2.responseFields[4], this.model.description);
        writer.writeInt(BooksModel2.responseFields[5], this.model.levelId);
        writer.writeInt(BooksModel2.responseFields[6], this.model.difficultyId);
        writer.writeString(BooksModel2.responseFields[7], this.model.subjectIds);
        writer.writeString(BooksModel2.responseFields[8], this.model.music);
        writer.writeString(BooksModel2.responseFields[9], this.model.cover);
        writer.writeString(BooksModel2.responseFields[10], this.model.content);
        writer.writeInt(BooksModel2.responseFields[11], this.model.wordsCount);
        writer.writeString(BooksModel2.responseFields[12], this.model.relationWords);
        writer.writeString(BooksModel2.responseFields[13], this.model.producer);
        writer.writeString(BooksModel2.responseFields[14], this.model.publishTime);
        writer.writeInt(BooksModel2.responseFields[15], this.model.browserQuantity);
        writer.writeInt(BooksModel2.responseFields[16], this.model.recordQuantity);
        writer.writeInt(BooksModel2.responseFields[17], this.model.favoriteQuantity);
        writer.writeInt(BooksModel2.responseFields[18], this.model.likeQuantity);
        writer.writeInt(BooksModel2.responseFields[19], this.model.shareQuantity);
        writer.writeInt(BooksModel2.responseFields[20], this.model.vip);
        writer.writeInt(BooksModel2.responseFields[21], this.model.sort);
        writer.writeString(BooksModel2.responseFields[22], this.model.level);
        writer.writeString(BooksModel2.responseFields[23], this.model.difficulty);
        writer.writeString(BooksModel2.responseFields[24], this.model.isFavorite);
        writer.writeInt(BooksModel2.responseFields[25], this.model.recordId);
        writer.writeString(BooksModel2.responseFields[26], this.model.labelNames);
        writer.writeString(BooksModel2.responseFields[27], this.model.shareUrl);
        writer.writeInt(BooksModel2.responseFields[28], this.model.bookType);
        writer.writeInt(BooksModel2.responseFields[29], this.model.bookVersion);
        writer.writeString(BooksModel2.responseFields[30], this.model.horizontalCover);
        writer.writeString(BooksModel2.responseFields[31], this.model.voiceIntroduce);
        writer.writeString(BooksModel2.responseFields[32], this.model.originalCover);
        writer.writeInt(BooksModel2.responseFields[33], this.model.haveRead);
        writer.writeInt(BooksModel2.responseFields[34], this.model.haveRecorded);
        writer.writeInt(BooksModel2.responseFields[35], this.model.haveToldStory);
        writer.writeInt(BooksModel2.responseFields[36], this.model.traceReadId);
        writer.writeInt(BooksModel2.responseFields[37], this.model.haveTraceReadRecord);
        writer.writeString(BooksModel2.responseFields[38], this.model.subTitle);
        writer.writeString(BooksModel2.responseFields[39], this.model.videoUrl);
        writer.writeString(BooksModel2.responseFields[40], this.model.serialType);
        writer.writeInt(BooksModel2.responseFields[41], this.model.isRead);
        // extra is the last entry, so a field appended to responseFields needs its own line after
        // this one.
        writer.writeBoolean(BooksModel2.responseFields[42], this.model.extra);
    }
}
