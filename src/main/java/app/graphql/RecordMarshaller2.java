package app.graphql;

class RecordMarshaller2 implements com.apollographql.apollo.api.internal.i {
	final GetPbUserLiveLessonRecordNewQuery.Record record;

	RecordMarshaller2(GetPbUserLiveLessonRecordNewQuery.Record record) {
		this.record = record;
	}

	@Override
	public void a(com.apollographql.apollo.api.internal.k writer) {
		// Mirrors RecordMapper: typename from FIELDS[0] first, then the fragments into the same
		// writer.
		writer.a(GetPbUserLiveLessonRecordNewQuery.Record.FIELDS[0], this.record.typename);
		record.fragments.marshaller().a(writer);
	}
}
