package app.graphql;

class ItemMarshaller3 implements com.apollographql.apollo.api.internal.i {
	final BookSeriesListQuery.PbBookSeriesDtoList item;

	ItemMarshaller3(BookSeriesListQuery.PbBookSeriesDtoList item) {
		this.item = item;
	}

	@Override
	public void a(com.apollographql.apollo.api.internal.k writer) {
		// The typename is written first, then the fragment fields are appended to the same writer.
		writer.a(BookSeriesListQuery.PbBookSeriesDtoList.fields[0], this.item.typename);
		item.fragments.marshaller().a(writer);
	}
}
