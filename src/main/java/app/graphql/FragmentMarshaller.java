package app.graphql;

class FragmentMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
	final GetBookSeriesByIdQuery.GetBookSeriesById.BookSeriesFragments fragments;

	FragmentMarshaller(GetBookSeriesByIdQuery.GetBookSeriesById.BookSeriesFragments fragments) {
		this.fragments = fragments;
	}

	@Override
	public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
		// Writes only the fragment fields. The enclosing GetBookSeriesByIdMarshaller has already written the
		// typename.
		writer.writeFragment(this.fragments.bookSeriesModel.marshaller());
	}
}
