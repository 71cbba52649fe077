/*
 * Adapts the fragments mapper's pbClassGroupTaskItemDtoFieldMapper to the ObjectReader interface,
 * so a fragment read is parsed by that mapper on the reader it is given.
 */
package app.graphql;

/**
 * Reads a app.graphql.model.PbClassGroupTaskItemDto through the mapper that GetTaskItemListQuery.TaskItem.Fragments.FragmentsMapper keeps.
 */
class GetTaskItemListFragmentReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<app.graphql.model.PbClassGroupTaskItemDto> {
  /**
   * Owned by the caller; this reader keeps no state besides it.
   */
  final GetTaskItemListQuery.TaskItem.Fragments.FragmentsMapper mapper;

  GetTaskItemListFragmentReader(GetTaskItemListQuery.TaskItem.Fragments.FragmentsMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public app.graphql.model.PbClassGroupTaskItemDto read(com.apollographql.apollo.api.internal.ResponseReader reader) {
    return mapper.pbClassGroupTaskItemDtoFieldMapper.map(reader);
  }
}
