package app.graphql;

import app.graphql.model.PbClassGroupDto;
import com.apollographql.apollo.api.internal.j;

/**
 * Lets the reader build a PbClassGroupDto through the fragments mapper's own
 * pbClassGroupDtoFieldMapper, reusing that instance.
 */
class SeriesModelMapper implements j.c_2<PbClassGroupDto> {
    final ClassGroupTaskListQuery.ClassGroupItem.ClassGroupFragments.Mapper booksMapper;

    SeriesModelMapper(ClassGroupTaskListQuery.ClassGroupItem.ClassGroupFragments.Mapper mapper) {
        this.booksMapper = mapper;
    }

    @Override
    public PbClassGroupDto a(j reader) {
        return this.booksMapper.pbClassGroupDtoMapper.a(reader);
    }
}
