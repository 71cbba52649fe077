/*
 * Writes a PassAnswerExtendModel into a ResponseWriter, one call per entry of
 * PassAnswerExtendModel.fields.
 */
package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class UserMarshaller implements ResponseFieldMarshaller {
    /**
     * The model whose properties are written. It is only read here.
     */
    final  PassAnswerExtendModel model;

    UserMarshaller( PassAnswerExtendModel model) {
        this.model = model;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(PassAnswerExtendModel.fields[0], model.typename);
        writer.writeInt(PassAnswerExtendModel.fields[1], this.model.id);
        writer.writeInt(PassAnswerExtendModel.fields[2], this.model.passAnswerId);
        writer.writeInt(PassAnswerExtendModel.fields[3], this.model.typeId);
        writer.writeString(PassAnswerExtendModel.fields[4], this.model.title);
        writer.writeString(PassAnswerExtendModel.fields[5], this.model.cover);
        writer.writeString(PassAnswerExtendModel.fields[6], this.model.audioUrl);
        writer.writeString(PassAnswerExtendModel.fields[7], this.model.answerLeftContent);
        writer.writeString(PassAnswerExtendModel.fields[8], this.model.answerLeftCover);
        writer.writeString(PassAnswerExtendModel.fields[9], this.model.answerLeftAudio);
        writer.writeString(PassAnswerExtendModel.fields[10], this.model.answerRightContent);
        writer.writeString(PassAnswerExtendModel.fields[11], this.model.answerRightCover);
        writer.writeString(PassAnswerExtendModel.fields[12], this.model.answerRightAudio);
        writer.writeInt(PassAnswerExtendModel.fields[13], this.model.sort);
        writer.writeString(PassAnswerExtendModel.fields[14], this.model.answer);
        writer.writeInt(PassAnswerExtendModel.fields[15], this.model.status);
        writer.writeInt(PassAnswerExtendModel.fields[16], this.model.audioTime);
        writer.writeInt(PassAnswerExtendModel.fields[17], this.model.leftAudioTime);
        writer.writeInt(PassAnswerExtendModel.fields[18], this.model.rightAudioTime);
    }
}
