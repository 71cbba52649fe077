/*
 * Reads each element of recordDtoList as an object through a new ShareListItemMapper. That mapper
 * is built around this reader, which carries the ShowReelDtoMapper that created it.
 */
package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseReader;

class RecordDtoListReader implements ResponseReader.ListReader<ShowReelDto.RecordDto> {
    final ShowReelDto.ShowReelDtoMapper mapper;

    RecordDtoListReader(
        final ShowReelDto.ShowReelDtoMapper mapper) {
      this.mapper = mapper;
    }

    @Override
    public ShowReelDto.RecordDto read(final ResponseReader.ListItemReader listItemReader) {
      return listItemReader.readObject(new ShareListItemMapper(this));
    }
  }
