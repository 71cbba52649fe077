package app.graphql;

/**
 * Reads each WordRemember element through a NodeReader given this instance, and with it
 * getPassAnswerMapper.
 */
class ListItemReaderOuter implements com.apollographql.apollo.api.internal.j.b_2<GetPassAnswerQuery.WordRemember> {
    final GetPassAnswerQuery.GetPassAnswer.Mapper getPassAnswerMapper;

    ListItemReaderOuter(GetPassAnswerQuery.GetPassAnswer.Mapper getPassAnswerMapper) {
        this.getPassAnswerMapper = getPassAnswerMapper;
    }

    @Override
    public GetPassAnswerQuery.WordRemember a(com.apollographql.apollo.api.internal.j.a_2 reader) {
        return reader.a(new NodeReader(this));
    }
}
