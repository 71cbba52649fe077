/*
 * Reads a GetPbPracticeQuery.PracticeExtend object. It follows the held PracticeExtendListReader's
 * extendMapper to that object's own extendMapper and maps the reader with it.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

class ShowReelFieldReader implements ResponseReader.ObjectReader<GetPbPracticeQuery.PracticeExtend> {
    final PracticeExtendListReader showReelData;

    ShowReelFieldReader(
        final PracticeExtendListReader showReelData) {
      this.showReelData = showReelData;
    }

    @Override
    public GetPbPracticeQuery.PracticeExtend read(
        final ResponseReader responseReader) {
      return showReelData.extendMapper.extendMapper.map(responseReader);
    }
  }
