/*
 * Writes a GetBookSeriesById node: its typename under FIELDS[0], then the fragment marshaller.
 * That marshaller writes only the fragment fields and relies on this typename.
 */
package app.graphql;

class GetBookSeriesByIdMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
	final GetBookSeriesByIdQuery.GetBookSeriesById node;

	GetBookSeriesByIdMarshaller(GetBookSeriesByIdQuery.GetBookSeriesById node) {
		this.node = node;
	}

	@Override
	public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
		writer.writeString(GetBookSeriesByIdQuery.GetBookSeriesById.FIELDS[0], this.node.typename);
		node.fragments.getMarshaller().marshal(writer);
	}
}
