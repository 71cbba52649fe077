/*
 * Writes the mutation's int editPassAnswerRecord value into FIELDS[0] of
 * EditPassAnswerRecordMutation.Data.
 */
package app.graphql;

class AddressMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
	final EditPassAnswerRecordMutation.Data data;

	AddressMarshaller(EditPassAnswerRecordMutation.Data data) {
		this.data = data;
	}

	@Override
	public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
		writer.writeInt(EditPassAnswerRecordMutation.Data.FIELDS[0], this.data.editPassAnswerRecord);
	}
}
