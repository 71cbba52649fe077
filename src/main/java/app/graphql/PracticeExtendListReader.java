package app.graphql;

import com.apollographql.apollo.api.internal.j;

/**
 * Keeps the mapper it is given so each object reader it creates can reach it.
 */
class PracticeExtendListReader implements j.b_2<GetPbPracticeQuery.PracticeExtend> {
  final GetPbPracticeQuery.GetPbPractice.GetPbPracticeMapper extendMapper;

  PracticeExtendListReader(GetPbPracticeQuery.GetPbPractice.GetPbPracticeMapper mapper) {
    this.extendMapper = mapper;
  }

  @Override
  public GetPbPracticeQuery.PracticeExtend a(j.a_2 reader) {
    // Each call builds a fresh PracticeExtendObjectReader that refers back to this reader.
    return reader.a(new ShowReelFieldReader(this));
  }
}
