/*
 * Reads each item of a list of ClassRoomUser.AnswerRecord values by giving the item reader an
 * AnswerRecordReader built around this adapter.
 */
package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseReader;

class ModelReaderAdapter implements ResponseReader.ListReader<ClassRoomUser.AnswerRecord> {
  final ClassRoomUser.ClassRoomUserMapper delegate;

  ModelReaderAdapter(ClassRoomUser.ClassRoomUserMapper delegate) {
    this.delegate = delegate;
  }

  @Override public ClassRoomUser.AnswerRecord read(ResponseReader.ListItemReader reader) {
    return reader.readObject(new AnswerRecordReader(this));
  }
}
