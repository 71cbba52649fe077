/*
 * Adapts the GetPassAnswerQuery data mapper to Apollo's object-reader callback, so a nested
 * getPassAnswer object is parsed by the mapper's getPassAnswerMapper.
 */
package app.graphql;

class FragmentMapper implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<GetPassAnswerQuery.GetPassAnswer> {
    final GetPassAnswerQuery.Data.Mapper mapper;

    FragmentMapper(GetPassAnswerQuery.Data.Mapper mapper) {
        this.mapper = mapper;

    }

    @Override
    public GetPassAnswerQuery.GetPassAnswer read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return mapper.getPassAnswerMapper.map(reader);
    }

}
