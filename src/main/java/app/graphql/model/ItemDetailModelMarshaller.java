package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes all 23 LiveLessonRecord entries, FIELDS[0] to FIELDS[22], each with the model field
 * stored at that position.
 */
class ItemDetailModelMarshaller implements ResponseFieldMarshaller{
  final LiveLessonRecord model;

  ItemDetailModelMarshaller(final LiveLessonRecord itemDetailModel) {
    this.model=itemDetailModel;
  }
  
  /**
   * The field for each index must match the entry order of LiveLessonRecord.FIELDS; a shift of one
   * pairs every following value with the wrong entry.
   */
  @Override
  public void marshal(final ResponseWriter writer) {
    writer.a(LiveLessonRecord.FIELDS[0], this.model.typename);
    writer.a(LiveLessonRecord.FIELDS[1], this.model.id);
    writer.a(LiveLessonRecord.FIELDS[2], this.model.userId);
    writer.a(LiveLessonRecord.FIELDS[3], this.model.lessonId);
    writer.a(LiveLessonRecord.FIELDS[4], this.model.isLive);
    writer.a(LiveLessonRecord.FIELDS[5], this.model.isPlayback);
    writer.a(LiveLessonRecord.FIELDS[6], this.model.isPlayCartoon);
    writer.a(LiveLessonRecord.FIELDS[7], this.model.isPractise);
    writer.a(LiveLessonRecord.FIELDS[8], this.model.name);
    writer.a(LiveLessonRecord.FIELDS[9], this.model.startTime);
    writer.a(LiveLessonRecord.FIELDS[10], this.model.cover);
    writer.a(LiveLessonRecord.FIELDS[11], this.model.teacherName);
    writer.a(LiveLessonRecord.FIELDS[12], this.model.teacherAvatar);
    writer.a(LiveLessonRecord.FIELDS[13], this.model.videoUrl);
    writer.a(LiveLessonRecord.FIELDS[14], this.model.playBackUrl);
    writer.a(LiveLessonRecord.FIELDS[15], this.model.cartoonUrl);
    writer.a(LiveLessonRecord.FIELDS[16], this.model.classRoomId);
    writer.a(LiveLessonRecord.FIELDS[17], this.model.unitId);
    writer.a(LiveLessonRecord.FIELDS[18], this.model.type);
    writer.a(LiveLessonRecord.FIELDS[19], this.model.isPublishPractice);
    writer.a(LiveLessonRecord.FIELDS[20], this.model.practiceId);
    writer.a(LiveLessonRecord.FIELDS[21], this.model.unitName);
    writer.a(LiveLessonRecord.FIELDS[22], this.model.title);
  }
}
