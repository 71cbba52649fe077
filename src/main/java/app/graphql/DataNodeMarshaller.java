package app.graphql;

class DataNodeMarshaller implements com.apollographql.apollo.api.internal.i {
	final GetPassAnswerQuery.ListeningPractice listeningPractice;

	DataNodeMarshaller(GetPassAnswerQuery.ListeningPractice listeningPractice) {
		this.listeningPractice = listeningPractice;
	}

	@Override
	public void a(com.apollographql.apollo.api.internal.k writer) {
		// The typename is written first, then the fragment fields into the same writer, in reader
		// order.
		writer.a(GetPassAnswerQuery.ListeningPractice.FIELDS[0], listeningPractice.typename);
		listeningPractice.fragments.marshaller().marshal(writer);
	}
}
