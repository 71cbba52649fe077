/*
 * Writes userId and url only when each is defined. Calling neither setter yields an empty object,
 * and a setter called with null yields an explicit null for that key.
 */
package com.syrenor.qicaobear.type;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

class UserUrlMarshaller implements InputFieldMarshaller {
    final UserUrlInput input;

    UserUrlMarshaller(UserUrlInput userUrlInput) {
        this.input = userUrlInput;
    }

    @Override
    public void marshal(InputFieldWriter writer) throws IOException {
        if (input.userId.defined) {
            writer.writeInt("userId", (Integer) input.userId.value);
        }
        if (input.url.defined) {
            writer.writeString("url", (String) input.url.value);
        }
    }
}
