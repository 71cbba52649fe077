/*
 * Adapts a ClassGroupFragments mapper to the ObjectReader interface. read() hands the reader to
 * that mapper's pbClassGroupDtoMapper, so both share one PbClassGroupDto mapping.
 */
package app.graphql;

import app.graphql.model.PbClassGroupDto;
import com.apollographql.apollo.api.internal.ResponseReader;

class SeriesModelMapper implements ResponseReader.ObjectReader<PbClassGroupDto> {
    final ClassGroupTaskListQuery.ClassGroupItem.ClassGroupFragments.Mapper booksMapper;

    SeriesModelMapper(ClassGroupTaskListQuery.ClassGroupItem.ClassGroupFragments.Mapper mapper) {
        this.booksMapper = mapper;
    }

    @Override
    public PbClassGroupDto read(ResponseReader reader) {
        return this.booksMapper.pbClassGroupDtoMapper.map(reader);
    }
}
