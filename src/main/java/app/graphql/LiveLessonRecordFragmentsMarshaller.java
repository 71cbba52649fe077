package app.graphql;

class LiveLessonRecordFragmentsMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
	final GetPbUserLiveLessonRecordNewQuery.Record.Fragments fragments;

	LiveLessonRecordFragmentsMarshaller(GetPbUserLiveLessonRecordNewQuery.Record.Fragments fragments) {
		this.fragments = fragments;
	}

	@Override
	public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
		// Writes only the fragment's fields. LiveLessonRecordMarshaller writes the typename before this.
		writer.writeFragment(fragments.liveLessonRecord.marshaller());
	}
}
