/*
 * Writes a UseTimeInput as userId and useTime ints plus the dateTime string. All three are written
 * unconditionally, since the builder gives every field a value.
 */
package com.syrenor.qicaobear.type;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

class UseTimeMarshaller implements InputFieldMarshaller {
    final UseTimeInput input;

    UseTimeMarshaller(UseTimeInput useTimeInput) {
        this.input = useTimeInput;
    }

    @Override
    public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeInt("userId", Integer.valueOf(this.input.userId));
        writer.writeInt("useTime", Integer.valueOf(this.input.useTime));
        writer.writeString("dateTime", this.input.dateTime);
    }
}
