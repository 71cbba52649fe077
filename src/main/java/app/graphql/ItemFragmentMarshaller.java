package app.graphql;

class ItemFragmentMarshaller implements com.apollographql.apollo.api.internal.i {
	final BookSeriesListQuery.PbBookSeriesDtoList.Fragments fragments;

	ItemFragmentMarshaller(BookSeriesListQuery.PbBookSeriesDtoList.Fragments fragments) {
		this.fragments = fragments;
	}

	@Override
	public void a(com.apollographql.apollo.api.internal.k writer) {
		// Writes only the fragment fields. ItemMarshaller3 writes the typename before this.
		writer.a(this.fragments.bookSeriesModel.marshaller());
	}
}
