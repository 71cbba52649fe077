/*
 * A list reader for the FinishList items of GetGroupTaskDetailQuery. Each list item is read as an
 * object through an ItemReader built over this reader, which keeps the GetTaskStatusMapper it was
 * given.
 */
package app.graphql;

class FragmentItemReader implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<GetGroupTaskDetailQuery.FinishList>{
    final GetGroupTaskDetailQuery.GetTaskStatus.GetTaskStatusMapper getTaskStatusMapper;

    FragmentItemReader(GetGroupTaskDetailQuery.GetTaskStatus.GetTaskStatusMapper getTaskStatusMapper) {
        this.getTaskStatusMapper = getTaskStatusMapper;
    }

    @Override
    public GetGroupTaskDetailQuery.FinishList read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader reader) {
        GetGroupTaskDetailQuery.FinishList data=reader.readObject(new ItemReader(this));
        return data;
    }
}
