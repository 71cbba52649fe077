/*
 * Adapts the pbClassGroupDtoMapper of a ClassGroupFragmentsMapper to the ObjectReader interface,
 * so reading a class group item's fragment yields a PbClassGroupDto model.
 */
package app.graphql;

/**
 * Reads a app.graphql.model.PbClassGroupDto through the mapper that GetClassGroupListQuery.ClassGroupItem.ClassGroupFragments.ClassGroupFragmentsMapper keeps.
 */
class PbClassGroupDtoReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<app.graphql.model.PbClassGroupDto> {
  final GetClassGroupListQuery.ClassGroupItem.ClassGroupFragments.ClassGroupFragmentsMapper mapper;

  PbClassGroupDtoReader(GetClassGroupListQuery.ClassGroupItem.ClassGroupFragments.ClassGroupFragmentsMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public app.graphql.model.PbClassGroupDto read(com.apollographql.apollo.api.internal.ResponseReader reader) {
    // Every call reuses the one mapper instance from the outer fragments mapper; none is created
    // here.
    return mapper.pbClassGroupDtoMapper.map(reader);
  }
}
