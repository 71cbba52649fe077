/*
 * Reads one WordRemember object. read follows the held ListItemReaderOuter to getPassAnswerMapper
 * and then to wordRememberFieldMapper, which parses the fields from the given reader.
 */
package app.graphql;

class NodeReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<GetPassAnswerQuery.WordRemember> {
    final ListItemReaderOuter listItemReaderOuter;

    NodeReader(ListItemReaderOuter listItemReaderOuter) {
        this.listItemReaderOuter = listItemReaderOuter;
    }

    @Override
    public GetPassAnswerQuery.WordRemember read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return this.listItemReaderOuter.getPassAnswerMapper.wordRememberFieldMapper.map(reader);
    }
}
