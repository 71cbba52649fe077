/*
 * Writes a list of DonateRecord items in list order. Each item is written as an object through
 * that item's own marshaller.
 */
package app.graphql;

import java.util.List;

class ItemListWriter implements com.apollographql.apollo.api.internal.ResponseWriter.ListWriter {
	final QueryMarshaller queryMarshaller;

	ItemListWriter(QueryMarshaller queryMarshaller) {
		this.queryMarshaller = queryMarshaller;
	}

	@Override
	public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
		// The raw List is cast without a check, so each element must be a DonateRecord or the loop
		// throws ClassCastException.
		for (GetDonateRecordByUserIdQuery.DonateRecord donateRecord : (List<GetDonateRecordByUserIdQuery.DonateRecord>) items) {
			listItemWriter.writeObject(donateRecord.marshaller());
		}

	}
}
