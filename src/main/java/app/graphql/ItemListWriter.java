package app.graphql;

import java.util.List;

class ItemListWriter implements com.apollographql.apollo.api.internal.k.b_2 {
	final QueryMarshaller queryMarshaller;

	ItemListWriter(QueryMarshaller queryMarshaller) {
		this.queryMarshaller = queryMarshaller;
	}

	@Override
	public void a(List items, com.apollographql.apollo.api.internal.k.a_2 listItemWriter) {
		// Unchecked cast: a non-DonateRecord element throws ClassCastException and a null element
		// throws NullPointerException. An empty list writes nothing.
		for (GetDonateRecordByUserIdQuery.DonateRecord donateRecord : (List<GetDonateRecordByUserIdQuery.DonateRecord>) items) {
			listItemWriter.a(donateRecord.marshaller());
		}

	}
}
