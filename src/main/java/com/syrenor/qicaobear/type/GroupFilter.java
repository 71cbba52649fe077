/*
 * Carries optional search criteria and paging for listing groups as a GraphQL input object. Each
 * of the ten fields is an Input wrapper that is either absent, or defined with a value that may be
 * null. The Builder starts every wrapper absent, and build copies the current wrappers into the
 * constructor. marshaller hands this object to GroupFilterMarshaller, which writes only the
 * defined fields. equals and hashCode fold in all ten wrappers in one fixed order.
 */
package com.syrenor.qicaobear.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

/**
 * 課群搜索參數表
 */
public final class GroupFilter implements InputType {
    /**
     * Lazy hash cache. All inputs to the hash are final fields, so a computed value stays valid
     * for the object's life.
     */
    private transient volatile boolean hashCodeComputed;
    private transient volatile int hashCodeValue;
    final Input<String> category;
    final Input<String> city;
    final Input<String> groupName;
    final Input<Integer> groupType;
    final Input<Integer> groupId;
    final Input<String> labelName;
    final Input<Integer> pageNo;
    final Input<Integer> pageSize;
    final Input<Integer> type;
    final Input<Integer> userId;

    /**
     * The parameter order differs from the field declaration order. Several parameters share a
     * type, so build must pass its arguments in exactly this order; a swapped Integer or String
     * pair would still compile but would send values under the wrong keys.
     */
    GroupFilter(Input<Integer> userId, Input<String> category, Input<String> labelName, Input<String> city, Input<Integer> groupType, Input<Integer> pageNo,
                Input<Integer> pageSize, Input<Integer> type, Input<String> groupName, Input<Integer> groupId) {
        this.userId = userId;
        this.category = category;
        this.labelName = labelName;
        this.city = city;
        this.groupType = groupType;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.type = type;
        this.groupName = groupName;
        this.groupId = groupId;
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new GroupFilterMarshaller(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof GroupFilter) {
            GroupFilter groupFilter = (GroupFilter) obj;
            // Compares all ten wrappers through Input.equals. Any single mismatch, for example
            // only pageNo 1 against 2, makes the filters unequal.
            if (this.userId.equals(groupFilter.userId) && this.category.equals(groupFilter.category) && this.labelName.equals(groupFilter.labelName) && this.city.equals(groupFilter.city) && this.groupType.equals(groupFilter.groupType) && this.pageNo.equals(groupFilter.pageNo) && this.pageSize.equals(groupFilter.pageSize) && this.type.equals(groupFilter.type) && this.groupName.equals(groupFilter.groupName) && this.groupId.equals(groupFilter.groupId)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            // Starts from userId's hash XOR 1000003. Each later field is folded in by multiplying
            // by 1000003 and then XORing that field's hash. For two fields a and b this reads ((a
            // ^ 1000003) * 1000003) ^ b. int overflow wraps silently, and the field order matters
            // for the result.
            this.hashCodeValue = (((((((((((((((((((this.userId.hashCode() ^ 1000003) * 1000003) ^ this.category.hashCode()) * 1000003) ^ this.labelName.hashCode()) * 1000003) ^ this.city.hashCode()) * 1000003) ^ this.groupType.hashCode()) * 1000003) ^ this.pageNo.hashCode()) * 1000003) ^ this.pageSize.hashCode()) * 1000003) ^ this.type.hashCode()) * 1000003) ^ this.groupName.hashCode()) * 1000003) ^ this.groupId.hashCode());
            this.hashCodeComputed = true;
        }
        return this.hashCodeValue;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Every field starts absent, so a key whose setter is never called is left out of the
         * marshalled object entirely.
         */
        private Input<String> category = Input.absent();
        private Input<String> city = Input.absent();
        private Input<String> groupName = Input.absent();
        private Input<Integer> groupType = Input.absent();
        private Input<Integer> groupId = Input.absent();
        private Input<String> labelName = Input.absent();
        private Input<Integer> pageNo = Input.absent();
        private Input<Integer> pageSize = Input.absent();
        private Input<Integer> type = Input.absent();
        private Input<Integer> userId = Input.absent();

        Builder() {
        }

        /**
         * fromNullable marks the field defined even when the argument is null. The marshaller then
         * sends an explicit null for that key instead of omitting it.
         */
        public Builder setGroupId(Integer groupId) {
            this.groupId = Input.fromNullable(groupId);
            return this;
        }

        public Builder setCategory(String category) {
            this.category = Input.fromNullable(category);
            return this;
        }

        public Builder setGroupType(Integer groupType) {
            this.groupType = Input.fromNullable(groupType);
            return this;
        }

        public Builder setGroupName(String groupName) {
            this.groupName = Input.fromNullable(groupName);
            return this;
        }

        public Builder setPageNo(Integer pageNo) {
            this.pageNo = Input.fromNullable(pageNo);
            return this;
        }

        public Builder setLabelName(String labelName) {
            this.labelName = Input.fromNullable(labelName);
            return this;
        }

        public Builder setPageSize(Integer pageSize) {
            this.pageSize = Input.fromNullable(pageSize);
            return this;
        }

        public Builder setType(Integer type) {
            this.type = Input.fromNullable(type);
            return this;
        }

        public Builder setUserId(Integer userId) {
            this.userId = Input.fromNullable(userId);
            return this;
        }

        /**
         * Setters replace the builder's wrapper references rather than mutating them. Calling a
         * setter after build therefore does not change a filter that was already built.
         */
        public GroupFilter build() {
            return new GroupFilter(this.userId, this.category, this.labelName, this.city, this.groupType, this.pageNo, this.pageSize, this.type, this.groupName, this.groupId);
        }
    }
}
