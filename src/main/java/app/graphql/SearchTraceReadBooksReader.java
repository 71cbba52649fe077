/*
 * Adapts the top activity fragments mapper to the ObjectReader callback. Reading a
 * PbClassGroupActiveRecordDto fragment delegates directly to the mapper's
 * pbClassGroupActiveRecordDtoFieldMapper and adds no logic of its own.
 */
package app.graphql;

import app.graphql.model.PbClassGroupActiveRecordDto;
import com.apollographql.apollo.api.internal.ResponseReader;

class SearchTraceReadBooksReader implements ResponseReader.ObjectReader<PbClassGroupActiveRecordDto> {
  final GetTopActivityListQuery.TopActivity.Fragments.Mapper mapper;

  SearchTraceReadBooksReader(GetTopActivityListQuery.TopActivity.Fragments.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override public PbClassGroupActiveRecordDto read(ResponseReader reader) {
    return mapper.pbClassGroupActiveRecordDtoFieldMapper.map(reader);
  }
}
