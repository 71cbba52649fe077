/*
 * Carries five required int parameters for a practice query as a GraphQL input object: user,
 * practice, page number, page size and type. The Builder collects them and build passes them to
 * the constructor. PracticeQueryMarshaller writes all five on every request. Because the fields
 * are primitives, none can be absent or null.
 */
package com.syrenor.qicaobear.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

public final class PracticeQuery implements InputType {
    private transient volatile boolean hashCodeComputed;
    private transient volatile int hashCodeValue;
    final int pageNo;
    final int pageSize;
    final int practiceId;
    final int type;
    final int userId;

    public static final class Builder {
        /**
         * Each builder field starts at 0, so a setter that is never called sends 0.
         */
        private int pageNo;
        private int pageSize;
        private int practiceId;
        private int type;
        private int userId;

        Builder() {
        }

        public Builder pageNo(int pageNo) {
            this.pageNo = pageNo;
            return this;
        }

        public Builder pageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public Builder setPracticeId(int practiceId) {
            this.practiceId = practiceId;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder userId(int userId) {
            this.userId = userId;
            return this;
        }

        public PracticeQuery build() {
            // The constructor expects userId, practiceId, pageNo, pageSize, type, which is not the
            // builder's declaration order. All five are ints, so a swapped argument would compile
            // and send wrong values.
            return new PracticeQuery(this.userId, this.practiceId, this.pageNo, this.pageSize, this.type);
        }
    }

    PracticeQuery(int userId, int practiceId, int pageNo, int pageSize, int type) {
        this.userId = userId;
        this.practiceId = practiceId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.type = type;
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new PracticeQueryMarshaller(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PracticeQuery) {
            PracticeQuery practiceQuery = (PracticeQuery) obj;
            if (this.userId == practiceQuery.userId && this.practiceId == practiceQuery.practiceId && this.pageNo == practiceQuery.pageNo && this.pageSize == practiceQuery.pageSize && this.type == practiceQuery.type) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            // Folds the fields in the order userId, practiceId, pageNo, pageSize, type. It XORs
            // each field in and multiplies by 1000003 between steps, letting int overflow wrap.
            // For userId 1 the first step gives 1 ^ 1000003 = 1000002.
            this.hashCodeValue = (((((((((this.userId ^ 1000003) * 1000003) ^ this.practiceId) * 1000003) ^ this.pageNo) * 1000003) ^ this.pageSize) * 1000003) ^ this.type);
            this.hashCodeComputed = true;
        }
        return this.hashCodeValue;
    }

    public static Builder builder() {
        return new Builder();
    }
}
