package app.graphql;

class AddressMarshaller implements com.apollographql.apollo.api.internal.i {
	final EditPassAnswerRecordMutation.Data data;

	AddressMarshaller(EditPassAnswerRecordMutation.Data data) {
		this.data = data;
	}

	@Override
	public void a(com.apollographql.apollo.api.internal.k writer) {
		// The address is written as-is under FIELDS[0], including null.
		writer.a(EditPassAnswerRecordMutation.Data.FIELDS[0], this.data.editPassAnswerRecord);
	}
}
