/*
 * Writes a LiveLessonRecord's twenty-three values to a ResponseWriter, one call per FIELDS entry
 * from index 0 to 22. The record's fields are read when marshal runs, not at construction.
 */
package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class ItemDetailModelMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller{
  final LiveLessonRecord model;

  ItemDetailModelMarshaller(final LiveLessonRecord itemDetailModel) {
    this.model=itemDetailModel;
  }
  
  @Override
  public void marshal(final ResponseWriter writer) {
    // Each write pairs LiveLessonRecord.FIELDS[i] with the field shown beside it. writeString or
    // writeInt must match the kind of that entry. If FIELDS is reordered or an entry's kind
    // changes, the index and method on each line must change together, or values land under the
    // wrong name.
    writer.writeString(LiveLessonRecord.FIELDS[0], this.model.typename);
    writer.writeInt(LiveLessonRecord.FIELDS[1], this.model.id);
    writer.writeInt(LiveLessonRecord.FIELDS[2], this.model.userId);
    writer.writeInt(LiveLessonRecord.FIELDS[3], this.model.lessonId);
    writer.writeInt(LiveLessonRecord.FIELDS[4], this.model.isLive);
    writer.writeInt(LiveLessonRecord.FIELDS[5], this.model.isPlayback);
    writer.writeInt(LiveLessonRecord.FIELDS[6], this.model.isPlayCartoon);
    writer.writeInt(LiveLessonRecord.FIELDS[7], this.model.isPractise);
    writer.writeString(LiveLessonRecord.FIELDS[8], this.model.name);
    writer.writeString(LiveLessonRecord.FIELDS[9], this.model.startTime);
    writer.writeString(LiveLessonRecord.FIELDS[10], this.model.cover);
    writer.writeString(LiveLessonRecord.FIELDS[11], this.model.teacherName);
    writer.writeString(LiveLessonRecord.FIELDS[12], this.model.teacherAvatar);
    writer.writeString(LiveLessonRecord.FIELDS[13], this.model.videoUrl);
    writer.writeString(LiveLessonRecord.FIELDS[14], this.model.playBackUrl);
    writer.writeString(LiveLessonRecord.FIELDS[15], this.model.cartoonUrl);
    writer.writeInt(LiveLessonRecord.FIELDS[16], this.model.classRoomId);
    writer.writeInt(LiveLessonRecord.FIELDS[17], this.model.unitId);
    writer.writeInt(LiveLessonRecord.FIELDS[18], this.model.type);
    writer.writeInt(LiveLessonRecord.FIELDS[19], this.model.isPublishPractice);
    writer.writeInt(LiveLessonRecord.FIELDS[20], this.model.practiceId);
    writer.writeString(LiveLessonRecord.FIELDS[21], this.model.unitName);
    writer.writeString(LiveLessonRecord.FIELDS[22], this.model.title);
  }
}
