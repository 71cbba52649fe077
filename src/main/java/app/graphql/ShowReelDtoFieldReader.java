/*
 * Reads a ClassRoomUser object for the InsertAnswerRecord fragments. The whole reader is handed to
 * the bearPbClassRoomUserDtoFieldMapper of the given FragmentsMapper; this class reads and changes
 * nothing itself.
 */
package app.graphql;

import app.graphql.model.ClassRoomUser;

import com.apollographql.apollo.api.internal.ResponseReader;

class ShowReelDtoFieldReader implements ResponseReader.ObjectReader<ClassRoomUser> {
    final InsertAnswerRecordMutation.InsertAnswerRecord.Fragments.FragmentsMapper showReelDtoData;

    ShowReelDtoFieldReader(
        final InsertAnswerRecordMutation.InsertAnswerRecord.Fragments.FragmentsMapper showReelDtoData) {
      this.showReelDtoData = showReelDtoData;
    }

    @Override
    public ClassRoomUser read(
        final ResponseReader responseReader) {
      return showReelDtoData.bearPbClassRoomUserDtoFieldMapper.map(responseReader);
    }
  }
