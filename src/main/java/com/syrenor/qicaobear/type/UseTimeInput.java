/*
 * Records a user's use time together with a date-time string as a GraphQL input object. The
 * Builder collects user id, use time and date-time. build rejects a missing date-time, and
 * UseTimeMarshaller writes all three fields. The int fields default to 0 when not set.
 */
package com.syrenor.qicaobear.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

public final class UseTimeInput implements InputType {
    final String dateTime;
    private transient volatile boolean hashCodeComputed;
    private transient volatile int hashCodeValue;
    final int useTime;
    final int userId;

    public static final class Builder {
        private String dateTime;
        private int useTime;
        private int userId;

        Builder() {
        }

        public Builder setUseTime(int useTime) {
            this.useTime = useTime;
            return this;
        }

        public Builder setUserId(int userId) {
            this.userId = userId;
            return this;
        }

        public Builder setDateTime(String dateTime) {
            this.dateTime = dateTime;
            return this;
        }

        public UseTimeInput build() {
            // checkNotNull throws a NullPointerException with the message "dateTime == null". This
            // guard lets equals and hashCode call methods on dateTime without a null check for any
            // instance built through the builder.
            Utils.checkNotNull(this.dateTime, "dateTime == null");
            return new UseTimeInput(this.userId, this.useTime, this.dateTime);
        }
    }

    UseTimeInput(int userId, int useTime, String dateTime) {
        this.userId = userId;
        this.useTime = useTime;
        this.dateTime = dateTime;
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new UseTimeMarshaller(this);
    }

    @Override
    public boolean equals(Object obj) {
        // Starts as true and flips to false on any mismatch. For example, the same userId and
        // dateTime with useTime 30 against 45 returns false.
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof UseTimeInput) {
            UseTimeInput useTimeInput = (UseTimeInput) obj;
            if (!(this.userId == useTimeInput.userId && this.useTime == useTimeInput.useTime && this.dateTime.equals(useTimeInput.dateTime))) {
                equal = false;
            }
            return equal;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            // Mixes userId, then useTime, then dateTime's string hash. It multiplies by 1000003
            // between XORs, and int overflow wraps silently.
            this.hashCodeValue = ((((this.userId ^ 1000003) * 1000003) ^ this.useTime) * 1000003) ^ this.dateTime.hashCode();
            this.hashCodeComputed = true;
        }
        return this.hashCodeValue;
    }

    public static Builder builder() {
        return new Builder();
    }
}
