/*
 * Reads each item of a GetPbPracticeQuery list as a PracticeExtend object, handing the item to a
 * field reader built around this instance, which keeps the mapper it was given.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

class PracticeExtendListReader implements ResponseReader.ListReader<GetPbPracticeQuery.PracticeExtend> {
  final GetPbPracticeQuery.GetPbPractice.GetPbPracticeMapper extendMapper;

  PracticeExtendListReader(GetPbPracticeQuery.GetPbPractice.GetPbPracticeMapper mapper) {
    this.extendMapper = mapper;
  }

  @Override
  public GetPbPracticeQuery.PracticeExtend read(ResponseReader.ListItemReader reader) {
    return reader.readObject(new ShowReelFieldReader(this));
  }
}
