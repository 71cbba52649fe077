/*
 * Writes a ListeningPractice node: its typename under FIELDS[0], then its fragments through their
 * own marshaller on the same writer, in that order.
 */
package app.graphql;

class DataNodeMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
	final GetPassAnswerQuery.ListeningPractice listeningPractice;

	DataNodeMarshaller(GetPassAnswerQuery.ListeningPractice listeningPractice) {
		this.listeningPractice = listeningPractice;
	}

	@Override
	public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
		writer.writeString(GetPassAnswerQuery.ListeningPractice.FIELDS[0], listeningPractice.typename);
		listeningPractice.fragments.marshaller().marshal(writer);
	}
}
