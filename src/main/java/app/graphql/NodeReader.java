package app.graphql;

/**
 * Reads one WordRemember entry with the wordRememberMapper reached through listItemReaderOuter's
 * dataMapper.
 */
class NodeReader implements com.apollographql.apollo.api.internal.j.c_2<GetPassAnswerQuery.WordRemember> {
    final ListItemReaderOuter listItemReaderOuter;

    NodeReader(ListItemReaderOuter listItemReaderOuter) {
        this.listItemReaderOuter = listItemReaderOuter;
    }

    @Override
    public GetPassAnswerQuery.WordRemember a(com.apollographql.apollo.api.internal.j reader) {
        return this.listItemReaderOuter.getPassAnswerMapper.wordRememberFieldMapper.map(reader);
    }
}
