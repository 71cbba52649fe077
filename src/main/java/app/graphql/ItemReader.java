package app.graphql;

/**
 * Reads one FinishList entry with the finishListMapper of the DataMapper behind
 * fragmentItemReader.
 */
class ItemReader implements com.apollographql.apollo.api.internal.j.c_2<GetGroupTaskDetailQuery.FinishList> {
    final FragmentItemReader fragmentItemReader;

    ItemReader(FragmentItemReader fragmentItemReader) {
        this.fragmentItemReader = fragmentItemReader;
    }

    @Override
    public GetGroupTaskDetailQuery.FinishList a(com.apollographql.apollo.api.internal.j reader) {
        return this.fragmentItemReader.getTaskStatusMapper.finishListMapper.a(reader);
    }
}
