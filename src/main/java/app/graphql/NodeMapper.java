/*
 * Reads each element of the recommended-content list of GetContentsByConditionQuery as an object,
 * wrapping this list reader in a new RecommendContentReader for every element.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

class NodeMapper implements ResponseReader.ListReader<GetContentsByConditionQuery.RecommendContent> {
  final GetContentsByConditionQuery.Data.Mapper dataMapper;

  NodeMapper(GetContentsByConditionQuery.Data.Mapper dataMapper) {
    this.dataMapper = dataMapper;
  }

  @Override public GetContentsByConditionQuery.RecommendContent read(ResponseReader.ListItemReader reader) {
    return reader.readObject(new RecommendContentReader(this));
  }
}
