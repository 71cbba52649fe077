/*
 * Writes one PbBookSeriesDtoList item. The __typename goes into fields[0] first, then the item's
 * fragment marshaller writes its fields onto the same writer.
 */
package app.graphql;

class BookSeriesListPbBookSeriesDtoListMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
	final BookSeriesListQuery.PbBookSeriesDtoList item;

	BookSeriesListPbBookSeriesDtoListMarshaller(BookSeriesListQuery.PbBookSeriesDtoList item) {
		this.item = item;
	}

	@Override
	public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
		writer.writeString(BookSeriesListQuery.PbBookSeriesDtoList.fields[0], this.item.typename);
		item.fragments.marshaller().marshal(writer);
	}
}
