/*
 * A list reader for GetPassAnswerQuery.WordRemember items. Each item is read as an object through
 * a NodeReader built over this reader, which keeps the GetPassAnswer mapper it was given.
 */
package app.graphql;

class ListItemReaderOuter implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<GetPassAnswerQuery.WordRemember> {
    final GetPassAnswerQuery.GetPassAnswer.Mapper getPassAnswerMapper;

    ListItemReaderOuter(GetPassAnswerQuery.GetPassAnswer.Mapper getPassAnswerMapper) {
        this.getPassAnswerMapper = getPassAnswerMapper;
    }

    @Override
    public GetPassAnswerQuery.WordRemember read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader reader) {
        return reader.readObject(new NodeReader(this));
    }
}
