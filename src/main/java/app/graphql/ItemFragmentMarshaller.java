package app.graphql;

class ItemFragmentMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
	final BookSeriesListQuery.PbBookSeriesDtoList.Fragments fragments;

	ItemFragmentMarshaller(BookSeriesListQuery.PbBookSeriesDtoList.Fragments fragments) {
		this.fragments = fragments;
	}

	@Override
	public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
		// Writes only the fragment fields. BookSeriesListPbBookSeriesDtoListMarshaller writes the typename before this.
		writer.writeFragment(this.fragments.bookSeriesModel.marshaller());
	}
}
