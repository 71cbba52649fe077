package app.graphql;

class FragmentsMarshaller3 implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
	final GetPbUserLiveLessonRecordNewQuery.Record.Fragments fragments;

	FragmentsMarshaller3(GetPbUserLiveLessonRecordNewQuery.Record.Fragments fragments) {
		this.fragments = fragments;
	}

	@Override
	public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
		// Writes only the fragment's fields. RecordMarshaller2 writes the typename before this.
		writer.writeFragment(fragments.liveLessonRecord.marshaller());
	}
}
