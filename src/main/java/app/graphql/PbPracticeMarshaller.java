/*
 * Serialises one GetPbPractice value. The scalar fields go first by index, then the
 * practiceExtends list, where each entry writes itself through its own marshaller.
 */
package app.graphql;

/**
 * Writes a GetPbPracticeQuery.GetPbPractice back in the order of its response fields.
 */
class PbPracticeMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final GetPbPracticeQuery.GetPbPractice getPbPractice;

  PbPracticeMarshaller(GetPbPracticeQuery.GetPbPractice getPbPractice) {
    this.getPbPractice = getPbPractice;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
    // Each index must match the ResponseField at that position in GetPbPractice.FIELDS. Swapping
    // two indexes would write a value under another field's name, for example the title under
    // unitName.
    writer.writeString(GetPbPracticeQuery.GetPbPractice.FIELDS[0], getPbPractice.__typename);
    writer.writeInt(GetPbPracticeQuery.GetPbPractice.FIELDS[1], getPbPractice.id);
    writer.writeInt(GetPbPracticeQuery.GetPbPractice.FIELDS[2], getPbPractice.maxTime);
    writer.writeString(GetPbPracticeQuery.GetPbPractice.FIELDS[3], getPbPractice.lessonLevelId);
    writer.writeString(GetPbPracticeQuery.GetPbPractice.FIELDS[4], getPbPractice.title);
    writer.writeInt(GetPbPracticeQuery.GetPbPractice.FIELDS[5], getPbPractice.status);
    writer.writeInt(GetPbPracticeQuery.GetPbPractice.FIELDS[6], getPbPractice.isJoin);
    writer.writeString(GetPbPracticeQuery.GetPbPractice.FIELDS[7], getPbPractice.unitName);
    writer.writeList(GetPbPracticeQuery.GetPbPractice.FIELDS[8], getPbPractice.practiceExtends, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
      @Override
      public void write(java.util.List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
        for (Object item : items) {
        // A null list entry is passed on as null. A non-null entry is cast to PracticeExtend, so
        // any other element type throws ClassCastException.
        listItemWriter.writeObject(item != null ? ((GetPbPracticeQuery.PracticeExtend) item).marshaller() : null);
        }
      }
    });
  }
}
