package app.graphql;

class AnswerTypeReader implements com.apollographql.apollo.api.internal.j.c_2<GetPassAnswerQuery.AnswerType> {
    final ItemReader2 owner;

    AnswerTypeReader(ItemReader2 owner) {
        this.owner = owner;
    }

    @Override public GetPassAnswerQuery.AnswerType a(com.apollographql.apollo.api.internal.j reader) {
        // Reaches answerTypeFieldMapper through the owner's dataMapper, so owner must hold one.
        return owner.mapper.answerTypeFieldMapper.map(reader);
    }
}
