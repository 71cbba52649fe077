/*
 * Pairs an optional user id with an optional URL string as a GraphQL input object. Both wrappers
 * start absent in the Builder, and the setters wrap their arguments with fromNullable.
 * UserUrlMarshaller writes whichever wrappers are defined.
 */
package com.syrenor.qicaobear.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

public final class UserUrlInput implements InputType {
    private transient volatile boolean hashCodeComputed;
    private transient volatile int hashCodeValue;
    final Input<Integer> userId;
    final Input<String> url;

    UserUrlInput(Input<Integer> userId, Input<String> url) {
        this.userId = userId;
        this.url = url;
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new UserUrlMarshaller(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof UserUrlInput) {
            UserUrlInput userUrlInput = (UserUrlInput) obj;
            // Both wrappers must match. A URL that is set on one object but absent on the other
            // makes them unequal.
            if (this.userId.equals(userUrlInput.userId) && this.url.equals(userUrlInput.url)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            // Computes (userId hash ^ 1000003) * 1000003, then XORs the url wrapper's hash. The
            // result is cached after the first call.
            this.hashCodeValue = (((this.userId.hashCode() ^ 1000003) * 1000003) ^ this.url.hashCode());
            this.hashCodeComputed = true;
        }
        return this.hashCodeValue;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Both start absent, so an unused setter leaves its key out of the request.
         */
        private Input<Integer> userId = Input.absent();
        private Input<String> url = Input.absent();

        Builder() {
        }

        public Builder setUserId(Integer userId) {
            this.userId = Input.fromNullable(userId);
            return this;
        }

        /**
         * Passing null still marks url as defined, so the marshaller sends an explicit null.
         */
        public Builder setUrl(String url) {
            this.url = Input.fromNullable(url);
            return this;
        }

        public UserUrlInput build() {
            return new UserUrlInput(this.userId, this.url);
        }
    }
}
