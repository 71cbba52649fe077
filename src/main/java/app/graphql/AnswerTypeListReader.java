/*
 * Reads each list item as an object through a new AnswerTypeReader, which gets this reader and
 * through it the GetPassAnswer mapper.
 */
package app.graphql;

class AnswerTypeListReader implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<GetPassAnswerQuery.AnswerType> {
	final GetPassAnswerQuery.GetPassAnswer.Mapper mapper;

	AnswerTypeListReader(GetPassAnswerQuery.GetPassAnswer.Mapper mapper) {
		this.mapper = mapper;
	}

	@Override
	public GetPassAnswerQuery.AnswerType read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader reader) {
		return reader.readObject(new AnswerTypeReader(this));
	}
}
