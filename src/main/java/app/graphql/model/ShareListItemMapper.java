package app.graphql.model;

import com.apollographql.apollo.api.internal.j;

/**
 * Delegates each item in the record list to recordDtoMapper, reached through factory.mapper.
 */
class ShareListItemMapper implements j.c_2<ShowReelDto.RecordDto> {

    final RecordDtoListReader factory;

    ShareListItemMapper(RecordDtoListReader factory) {
        this.factory = factory;
    }

    // Reads one list item with the record mapper held by the enclosing ShowReelDto mapper
    @Override
    public ShowReelDto.RecordDto a(j reader) {
        return factory.mapper.recordDtoMapper.map(reader);
    }
}
