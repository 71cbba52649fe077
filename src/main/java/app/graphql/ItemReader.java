/*
 * Reads one FinishList object. read goes from the held FragmentItemReader to its
 * getTaskStatusMapper and then to that mapper's finishListMapper, which does the parsing.
 */
package app.graphql;

class ItemReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<GetGroupTaskDetailQuery.FinishList> {
    final FragmentItemReader fragmentItemReader;

    ItemReader(FragmentItemReader fragmentItemReader) {
        this.fragmentItemReader = fragmentItemReader;
    }

    @Override
    public GetGroupTaskDetailQuery.FinishList read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return this.fragmentItemReader.getTaskStatusMapper.finishListMapper.map(reader);
    }
}
