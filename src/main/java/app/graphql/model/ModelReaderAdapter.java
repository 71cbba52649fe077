package app.graphql.model;

import com.apollographql.apollo.api.internal.j;

class ModelReaderAdapter implements j.b_2<ClassRoomUser.AnswerRecord> {
  final ClassRoomUser.ClassRoomUserMapper delegate;

  ModelReaderAdapter(ClassRoomUser.ClassRoomUserMapper delegate) {
    this.delegate = delegate;
  }

  /**
   * Hands the reader a new AnswerRecordReader built around this adapter, and returns the reader's
   * result as is.
   */
  @Override public ClassRoomUser.AnswerRecord a(j.a_2 reader) {
    return reader.a(new AnswerRecordReader(this));
  }
}
