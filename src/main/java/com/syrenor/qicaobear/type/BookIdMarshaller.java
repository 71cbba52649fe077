/*
 * Writes a BookIdInput as one int field named bookId. The primitive is boxed because writeInt
 * takes an Integer.
 */
package com.syrenor.qicaobear.type;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

class BookIdMarshaller implements InputFieldMarshaller {
    final BookIdInput input;

    BookIdMarshaller(BookIdInput input) {
        this.input = input;
    }

    @Override
    public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeInt("bookId", Integer.valueOf(this.input.bookId));
    }
}
