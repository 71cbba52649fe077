/*
 * Writes each RecordDto in a list by passing the marshaller that item itself supplies to the list
 * item writer, in list order.
 */
package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

class ItemListWriter implements ResponseWriter.ListWriter {

    final ShareListMarshaller owner;

    ItemListWriter(ShareListMarshaller owner) {
        this.owner = owner;
    }

    @Override
    public void write(List values, ResponseWriter.ListItemWriter listItemWriter) {
        for (ShowReelDto.RecordDto value : (List<ShowReelDto.RecordDto>) values) {
            listItemWriter.writeObject(value.marshaller());
        }
    }
}
