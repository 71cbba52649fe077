package app.graphql;

/**
 * Reads a app.graphql.model.PbClassGroupTaskItemDto through the mapper that GetTaskItemListQuery.TaskItem.Fragments.FragmentsMapper keeps.
 */
class GetTaskItemListFragmentReader implements com.apollographql.apollo.api.internal.j.c_2<app.graphql.model.PbClassGroupTaskItemDto> {
  final GetTaskItemListQuery.TaskItem.Fragments.FragmentsMapper mapper;

  GetTaskItemListFragmentReader(GetTaskItemListQuery.TaskItem.Fragments.FragmentsMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public app.graphql.model.PbClassGroupTaskItemDto a(com.apollographql.apollo.api.internal.j reader) {
    return mapper.pbClassGroupTaskItemDtoFieldMapper.map(reader);
  }
}
