package com.syrenor.qicaobear.type;

import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;
import java.util.List;

class ItemListWriter implements InputFieldWriter.ListWriter {
    final GroupInputMarshaller marshaller;

    ItemListWriter(GroupInputMarshaller groupInputMarshaller) {
        this.marshaller = groupInputMarshaller;
    }

    @Override
    public void write(InputFieldWriter.ListItemWriter writer) throws IOException {
        // This runs only when itemList.value is non-null, because GroupInputMarshaller checks that
        // first. Null elements are written as null entries, so list positions are kept. Each task item
        // goes out under the task item's keys (ItemMarshaller).
        for (ClassRoomFilterInput classRoomFilterInput : (List<ClassRoomFilterInput>) this.marshaller.input.itemList.value) {
            writer.writeObject(classRoomFilterInput != null ? new ItemMarshaller(classRoomFilterInput) : null);
        }
    }
}
