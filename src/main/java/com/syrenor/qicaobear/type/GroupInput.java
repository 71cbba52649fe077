/*
 * Describes a group and its list of items as a GraphQL input object. Six optional Input fields are
 * filled through the Builder. GroupInputMarshaller writes the defined fields, passing the list to
 * ItemListWriter, which hands each element to ItemMarshaller. equals and hashCode include all six
 * wrappers, the list wrapper among them.
 */
package com.syrenor.qicaobear.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import java.util.List;

/**
 * 课群的入参
 */
public final class GroupInput implements InputType {
    /**
     * Lazy hash cache, filled on the first hashCode call.
     */
    private transient volatile boolean hashCodeComputed;
    private transient volatile int hashCodeValue;
    final Input<Integer> classGroupId;
    final Input<String> description;
    final Input<String> endTime;
    final Input<Integer> id;
    final Input<List<ClassRoomFilterInput>> itemList;
    final Input<Integer> userId;

    /**
     * The parameters must arrive in this order, because id, classGroupId and userId share a type
     * and would be silently swapped if reordered in build.
     */
    GroupInput(Input<Integer> id, Input<Integer> classGroupId, Input<Integer> userId, Input<String> endTime,
               Input<String> description, Input<List<ClassRoomFilterInput>> itemList) {
        this.id = id;
        this.classGroupId = classGroupId;
        this.userId = userId;
        this.endTime = endTime;
        this.description = description;
        this.itemList = itemList;
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new GroupInputMarshaller(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof GroupInput) {
            GroupInput groupInput = (GroupInput) obj;
            // Equality needs all six wrappers equal. itemList is compared as a whole wrapper
            // around the list, not element by element here.
            if (this.id.equals(groupInput.id) && this.classGroupId.equals(groupInput.classGroupId) && this.userId.equals(groupInput.userId) && this.endTime.equals(groupInput.endTime) && this.description.equals(groupInput.description) && this.itemList.equals(groupInput.itemList)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            // Uses the same multiply-by-1000003-then-XOR folding as the other inputs, in the order
            // id, classGroupId, userId, endTime, description, itemList.
            this.hashCodeValue = ((((((((((this.id.hashCode() ^ 1000003) * 1000003) ^ this.classGroupId.hashCode()) * 1000003) ^ this.userId.hashCode()) * 1000003) ^ this.endTime.hashCode()) * 1000003) ^ this.description.hashCode()) * 1000003) ^ this.itemList.hashCode();
            this.hashCodeComputed = true;
        }
        return this.hashCodeValue;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * All fields start absent. A setter that is never called keeps its key out of the
         * marshalled object.
         */
        private Input<Integer> id = Input.absent();
        private Input<Integer> classGroupId = Input.absent();
        private Input<Integer> userId = Input.absent();
        private Input<String> endTime = Input.absent();
        private Input<String> description = Input.absent();
        private Input<List<ClassRoomFilterInput>> itemList = Input.absent();

        Builder() {
        }

        public Builder setClassGroupId(Integer classGroupId) {
            this.classGroupId = Input.fromNullable(classGroupId);
            return this;
        }

        public Builder setDescription(String description) {
            this.description = Input.fromNullable(description);
            return this;
        }

        /**
         * Unlike the other setters, this one takes the Input wrapper itself. A caller can pass
         * Input.absent() to omit the key, or a defined wrapper holding null to send an explicit
         * null. Passing null directly makes checkNotNull throw a NullPointerException with the
         * message "itemList == null".
         */
        public Builder setItemList(Input<List<ClassRoomFilterInput>> itemList) {
            Utils.checkNotNull(itemList, "itemList == null");
            this.itemList = itemList;
            return this;
        }

        public Builder setUserId(Integer userId) {
            this.userId = Input.fromNullable(userId);
            return this;
        }

        public Builder setEndTime(String endTime) {
            this.endTime = Input.fromNullable(endTime);
            return this;
        }

        public GroupInput build() {
            return new GroupInput(this.id, this.classGroupId, this.userId, this.endTime, this.description, this.itemList);
        }
    }
}
