package app.graphql;

class FragmentsMarshaller3 implements com.apollographql.apollo.api.internal.i {
	final GetPbUserLiveLessonRecordNewQuery.Record.Fragments fragments;

	FragmentsMarshaller3(GetPbUserLiveLessonRecordNewQuery.Record.Fragments fragments) {
		this.fragments = fragments;
	}

	@Override
	public void a(com.apollographql.apollo.api.internal.k writer) {
		// Writes only the fragment's fields. RecordMarshaller2 writes the typename before this.
		writer.a(fragments.liveLessonRecord.marshaller());
	}
}
