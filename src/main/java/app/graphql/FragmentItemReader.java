package app.graphql;

/**
 * Reads each FinishList element with an ItemReader built from this instance, which carries the
 * GetTaskStatusMapper along.
 */
class FragmentItemReader implements com.apollographql.apollo.api.internal.j.b_2<GetGroupTaskDetailQuery.FinishList>{
    final GetGroupTaskDetailQuery.GetTaskStatus.GetTaskStatusMapper getTaskStatusMapper;

    FragmentItemReader(GetGroupTaskDetailQuery.GetTaskStatus.GetTaskStatusMapper getTaskStatusMapper) {
        this.getTaskStatusMapper = getTaskStatusMapper;
    }

    @Override
    public GetGroupTaskDetailQuery.FinishList a(com.apollographql.apollo.api.internal.j.a_2 reader) {
        GetGroupTaskDetailQuery.FinishList data=reader.a(new ItemReader(this));
        return data;
    }
}
