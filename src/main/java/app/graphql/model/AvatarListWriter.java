package app.graphql.model;

import com.apollographql.apollo.api.internal.k.a_2;
import com.apollographql.apollo.api.internal.k.b_2;

import java.util.List;

class AvatarListWriter implements b_2 {
  AvatarListWriter(ClassGroupTaskDtoMarshaller marshaller) {
    this.marshaller = marshaller;
  }

  final ClassGroupTaskDtoMarshaller marshaller;

  @Override
  public void a(List list, a_2 listItemWriter) {
    // Every element must be a ClassRoomUser.AnswerRecord, or the cast fails. Each record writes
    // itself.
    for (ClassRoomUser.AnswerRecord it : (List<ClassRoomUser.AnswerRecord>) list) {
      listItemWriter.a(it.marshaller());
    }
  }
}
