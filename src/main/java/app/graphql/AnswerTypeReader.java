/*
 * Reads one AnswerType object from a response reader by handing the reader to the
 * answerTypeFieldMapper reached through the owning list reader's mapper.
 */
package app.graphql;

class AnswerTypeReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<GetPassAnswerQuery.AnswerType> {
    final AnswerTypeListReader owner;

    AnswerTypeReader(AnswerTypeListReader owner) {
        this.owner = owner;
    }

    @Override public GetPassAnswerQuery.AnswerType read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return owner.mapper.answerTypeFieldMapper.map(reader);
    }
}
