/*
 * Serialises one PracticeExtend entry of a practice by writing its eleven fields in index order, 0
 * to 10, from PracticeExtend.FIELDS.
 */
package app.graphql;

/**
 * Writes a GetPbPracticeQuery.PracticeExtend back in the order of its response fields.
 */
class PracticeExtendMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final GetPbPracticeQuery.PracticeExtend practiceExtend;

  PracticeExtendMarshaller(GetPbPracticeQuery.PracticeExtend practiceExtend) {
    this.practiceExtend = practiceExtend;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
    // The name written for each value comes from the ResponseField at that slot of
    // PracticeExtend.FIELDS, not from the Java field. Reordering that array without updating these
    // indexes shifts values onto the wrong names.
    writer.writeString(GetPbPracticeQuery.PracticeExtend.FIELDS[0], practiceExtend.__typename);
    writer.writeInt(GetPbPracticeQuery.PracticeExtend.FIELDS[1], practiceExtend.id);
    writer.writeInt(GetPbPracticeQuery.PracticeExtend.FIELDS[2], practiceExtend.practiceId);
    writer.writeString(GetPbPracticeQuery.PracticeExtend.FIELDS[3], practiceExtend.content);
    writer.writeString(GetPbPracticeQuery.PracticeExtend.FIELDS[4], practiceExtend.cover);
    writer.writeString(GetPbPracticeQuery.PracticeExtend.FIELDS[5], practiceExtend.audioUrl);
    writer.writeString(GetPbPracticeQuery.PracticeExtend.FIELDS[6], practiceExtend.answerContent);
    writer.writeString(GetPbPracticeQuery.PracticeExtend.FIELDS[7], practiceExtend.answerAudioUrl);
    // status, sort and audioTime go through writeInt, so these fields must be int or Integer for
    // this to compile.
    writer.writeInt(GetPbPracticeQuery.PracticeExtend.FIELDS[8], practiceExtend.status);
    writer.writeInt(GetPbPracticeQuery.PracticeExtend.FIELDS[9], practiceExtend.sort);
    writer.writeInt(GetPbPracticeQuery.PracticeExtend.FIELDS[10], practiceExtend.audioTime);
  }
}
