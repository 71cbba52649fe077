package app.graphql.model;

import com.apollographql.apollo.api.internal.k;

import java.util.List;

class ItemListWriter implements k.b_2 {

    final ShareListMarshaller owner;

    ItemListWriter(ShareListMarshaller owner) {
        this.owner = owner;
    }

    @Override
    public void a(List values, k.a_2 listItemWriter) {
        // Every element must be a ShowReelDto.RecordDto; any other type throws ClassCastException
        // here.
        for (ShowReelDto.RecordDto value : (List<ShowReelDto.RecordDto>) values) {
            listItemWriter.a(value.marshaller());
        }
    }
}
