package app.graphql.model;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

/**
 * Writes every property of the PassAnswerExtendModel it holds, one fields entry each.
 */
class UserMarshaller implements i {
    final  PassAnswerExtendModel model;

    UserMarshaller( PassAnswerExtendModel model) {
        this.model = model;
    }

    @Override
    public void a(k writer) {
        // Writes go in fields order 0 to 18. Each index must be the position of the property
        // beside it, or a value is paired with another property's entry.
        writer.a(PassAnswerExtendModel.fields[0], model.typename);
        writer.a(PassAnswerExtendModel.fields[1], this.model.id);
        writer.a(PassAnswerExtendModel.fields[2], this.model.passAnswerId);
        writer.a(PassAnswerExtendModel.fields[3], this.model.typeId);
        writer.a(PassAnswerExtendModel.fields[4], this.model.title);
        writer.a(PassAnswerExtendModel.fields[5], this.model.cover);
        writer.a(PassAnswerExtendModel.fields[6], this.model.audioUrl);
        writer.a(PassAnswerExtendModel.fields[7], this.model.answerLeftContent);
        writer.a(PassAnswerExtendModel.fields[8], this.model.answerLeftCover);
        writer.a(PassAnswerExtendModel.fields[9], this.model.answerLeftAudio);
        writer.a(PassAnswerExtendModel.fields[10], this.model.answerRightContent);
        writer.a(PassAnswerExtendModel.fields[11], this.model.answerRightCover);
        writer.a(PassAnswerExtendModel.fields[12], this.model.answerRightAudio);
        writer.a(PassAnswerExtendModel.fields[13], this.model.sort);
        writer.a(PassAnswerExtendModel.fields[14], this.model.answer);
        writer.a(PassAnswerExtendModel.fields[15], this.model.status);
        writer.a(PassAnswerExtendModel.fields[16], this.model.audioTime);
        writer.a(PassAnswerExtendModel.fields[17], this.model.leftAudioTime);
        writer.a(PassAnswerExtendModel.fields[18], this.model.rightAudioTime);
    }
}
