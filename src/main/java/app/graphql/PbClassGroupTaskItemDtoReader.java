/*
 * Reads a PbClassGroupTaskItemDto object for a GetTaskItemListQuery TaskItem. The read is
 * delegated to pbClassGroupTaskItemDtoMapper, held by the fragments mapper it was built with.
 */
package app.graphql;

import app.graphql.model.PbClassGroupTaskItemDto;
import com.apollographql.apollo.api.internal.ResponseReader;

class PbClassGroupTaskItemDtoReader implements ResponseReader.ObjectReader<PbClassGroupTaskItemDto> {
    final GetTaskItemListQuery.TaskItem.Fragments.Mapper fragmentsMapper;

    PbClassGroupTaskItemDtoReader(GetTaskItemListQuery.TaskItem.Fragments.Mapper fragmentsMapper) {
        this.fragmentsMapper = fragmentsMapper;
    }

    @Override
    public PbClassGroupTaskItemDto read(ResponseReader reader) {
        return this.fragmentsMapper.pbClassGroupTaskItemDtoMapper.map(reader);
    }
}
