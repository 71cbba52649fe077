/*
 * Holds one required book id as a GraphQL input object that cannot change after it is built.
 * Builder collects the id and build passes it to the constructor. marshaller wraps this instance
 * in a BookIdMarshaller, which writes the id when the request is serialized.
 */
package com.syrenor.qicaobear.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

public final class BookIdInput implements InputType {
    final int bookId;
    /**
     * Lazy hash cache. The value depends only on the final id, so two threads computing it at once
     * both store the same number.
     */
    private transient volatile boolean hashCodeComputed;
    private transient volatile int hashCodeValue;

    public static final class Builder {
        /**
         * Starts at 0, so calling build without setBookId gives an input with id 0.
         */
        private int bookId;

        Builder() {
        }

        public Builder setBookId(int bookId) {
            this.bookId = bookId;
            return this;
        }

        public BookIdInput build() {
            return new BookIdInput(this.bookId);
        }
    }

    BookIdInput(int bookId) {
        this.bookId = bookId;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new BookIdMarshaller(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BookIdInput) {
            return this.bookId == ((BookIdInput) obj).bookId;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            // For bookId 5 this gives 5 ^ 1000003 = 1000006.
            this.hashCodeValue = (this.bookId ^ 1000003);
            this.hashCodeComputed = true;
        }
        return this.hashCodeValue;
    }
}
