/*
 * Writes a Record's typename under FIELDS[0] and then its fragments. This is the same order in
 * which RecordMapper reads them.
 */
package app.graphql;

class LiveLessonRecordMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
	final GetPbUserLiveLessonRecordNewQuery.Record record;

	LiveLessonRecordMarshaller(GetPbUserLiveLessonRecordNewQuery.Record record) {
		this.record = record;
	}

	@Override
	public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
		writer.writeString(GetPbUserLiveLessonRecordNewQuery.Record.FIELDS[0], this.record.typename);
		record.fragments.marshaller().marshal(writer);
	}
}
