package app.graphql;

/**
 * Reads a app.graphql.model.GroupTaskDetail through the mapper that GetGroupTaskDetailQuery.GetGroupTaskDetail.GroupTaskDetailFragments.GroupTaskDetailFragmentsMapper keeps.
 */
class GroupTaskDetailFragmentReader implements com.apollographql.apollo.api.internal.j.c_2<app.graphql.model.GroupTaskDetail> {
  final GetGroupTaskDetailQuery.GetGroupTaskDetail.GroupTaskDetailFragments.GroupTaskDetailFragmentsMapper mapper;

  GroupTaskDetailFragmentReader(GetGroupTaskDetailQuery.GetGroupTaskDetail.GroupTaskDetailFragments.GroupTaskDetailFragmentsMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public app.graphql.model.GroupTaskDetail a(com.apollographql.apollo.api.internal.j reader) {
    return mapper.groupTaskDetailMapper.map(reader);
  }
}
