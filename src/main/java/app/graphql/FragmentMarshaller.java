package app.graphql;

class FragmentMarshaller implements com.apollographql.apollo.api.internal.i {
	final GetBookSeriesByIdQuery.GetBookSeriesById.BookSeriesFragments fragments;

	FragmentMarshaller(GetBookSeriesByIdQuery.GetBookSeriesById.BookSeriesFragments fragments) {
		this.fragments = fragments;
	}

	@Override
	public void a(com.apollographql.apollo.api.internal.k writer) {
		// Writes only the fragment fields. The enclosing NodeMarshaller2 has already written the
		// typename.
		writer.a(this.fragments.bookSeriesModel.marshaller());
	}
}
