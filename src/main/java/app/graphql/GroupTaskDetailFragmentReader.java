/*
 * Adapts the groupTaskDetailMapper held by a GroupTaskDetailFragmentsMapper to the ObjectReader
 * callback that a ResponseReader calls when it reads a nested object or fragment.
 */
package app.graphql;

/**
 * Reads a app.graphql.model.GroupTaskDetail through the mapper that GetGroupTaskDetailQuery.GetGroupTaskDetail.GroupTaskDetailFragments.GroupTaskDetailFragmentsMapper keeps.
 */
class GroupTaskDetailFragmentReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<app.graphql.model.GroupTaskDetail> {
  final GetGroupTaskDetailQuery.GetGroupTaskDetail.GroupTaskDetailFragments.GroupTaskDetailFragmentsMapper mapper;

  GroupTaskDetailFragmentReader(GetGroupTaskDetailQuery.GetGroupTaskDetail.GroupTaskDetailFragments.GroupTaskDetailFragmentsMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public app.graphql.model.GroupTaskDetail read(com.apollographql.apollo.api.internal.ResponseReader reader) {
    // No state is kept here. Each read passes the reader to the shared mapper and returns whatever
    // that mapper builds.
    return mapper.groupTaskDetailMapper.map(reader);
  }
}
