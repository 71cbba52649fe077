package app.graphql;

class NodeMarshaller2 implements com.apollographql.apollo.api.internal.i {
	final GetBookSeriesByIdQuery.GetBookSeriesById node;

	NodeMarshaller2(GetBookSeriesByIdQuery.GetBookSeriesById node) {
		this.node = node;
	}

	@Override
	public void a(com.apollographql.apollo.api.internal.k writer) {
		// The typename is written first, then the fragment fields go into the same writer.
		writer.a(GetBookSeriesByIdQuery.GetBookSeriesById.FIELDS[0], this.node.typename);
		node.fragments.getMarshaller().a(writer);
	}
}
