/*
 * Writes a list of ClassRoomUser.AnswerRecord items into a response list, giving the item writer
 * each record's own marshaller as one object.
 */
package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter;
import com.apollographql.apollo.api.internal.ResponseWriter.ListWriter;

import java.util.List;

class AvatarListWriter implements ListWriter {
  AvatarListWriter(ClassGroupTaskDtoMarshaller marshaller) {
    this.marshaller = marshaller;
  }

  final ClassGroupTaskDtoMarshaller marshaller;

  @Override
  public void write(List list, ListItemWriter listItemWriter) {
    // Unchecked cast; items of any other type throw ClassCastException here as the loop reaches
    // them.
    for (ClassRoomUser.AnswerRecord it : (List<ClassRoomUser.AnswerRecord>) list) {
      listItemWriter.writeObject(it.marshaller());
    }
  }
}
