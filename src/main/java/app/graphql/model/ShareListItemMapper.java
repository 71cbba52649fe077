package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Delegates each item in the record list to recordDtoMapper, reached through factory.mapper.
 */
class ShareListItemMapper implements ResponseReader.ObjectReader<ShowReelDto.RecordDto> {

    final RecordDtoListReader factory;

    ShareListItemMapper(RecordDtoListReader factory) {
        this.factory = factory;
    }

    // Reads one list item with the record mapper held by the enclosing ShowReelDto mapper
    @Override
    public ShowReelDto.RecordDto read(ResponseReader reader) {
        return factory.mapper.recordDtoMapper.map(reader);
    }
}
