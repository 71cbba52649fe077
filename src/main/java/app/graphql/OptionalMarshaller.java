/*
 * Writes the getUserRecordInfo object under FIELD_DEFS[0]. A missing value is written as an
 * explicit null.
 */
package app.graphql;

class OptionalMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
	final GetUserRecordInfoQuery.GetUserRecordInfoData data;

	OptionalMarshaller(GetUserRecordInfoQuery.GetUserRecordInfoData data) {
		this.data = data;
	}

	@Override
	public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
		// The null check keeps marshaller() from being called on an absent value.
		writer.writeObject(GetUserRecordInfoQuery.GetUserRecordInfoData.FIELD_DEFS[0], this.data.getUserRecordInfo != null ? this.data.getUserRecordInfo.marshaller() : null);
	}
}
