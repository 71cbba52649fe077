package app.graphql;

class OptionalMarshaller implements com.apollographql.apollo.api.internal.i {
	final GetUserRecordInfoQuery.GetUserRecordInfoData data;

	OptionalMarshaller(GetUserRecordInfoQuery.GetUserRecordInfoData data) {
		this.data = data;
	}

	@Override
	public void a(com.apollographql.apollo.api.internal.k writer) {
		// A null getUserRecordInfo is written as an explicit null instead of being skipped.
		writer.a(GetUserRecordInfoQuery.GetUserRecordInfoData.FIELD_DEFS[0], this.data.getUserRecordInfo != null ? this.data.getUserRecordInfo.marshaller() : null);
	}
}
