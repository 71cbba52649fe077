/*
 * Bundles optional practice query criteria as a GraphQL input object: course, class, user,
 * keyword, category, page number and page size. The Builder fills wrappers that all start absent,
 * and build passes them to the constructor. marshaller hands this object to a
 * PracticeVideoInputMarshaller. equals and hashCode both cover all seven wrappers in the same
 * order.
 */
package com.syrenor.qicaobear.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

/**
 * filter query
 */
public final class PracticeFilter implements InputType {
    final Input<Integer> courseId;
    final Input<Integer> classId;
    final Input<Integer> userId;
    final Input<String> keyword;
    final Input<String> category;
    final Input<Integer> pageNo;
    final Input<Integer> pageSize;

    /**
     * Lazy hash cache. Every field it depends on is final, so the cached value never goes stale.
     */
    private transient volatile int hashCodeValue = 0;
    private transient volatile boolean hashCodeComputed = false;

    /**
     * Parameters follow the field declaration order, and build passes them in that same order.
     */
    PracticeFilter(Input<Integer> pCourseId, Input<Integer> pClassId, Input<Integer> pUserId,
                    Input<String> pKeyword, Input<String> pCategory, Input<Integer> pPageNo,Input<Integer> pPageSize) {
        courseId = pCourseId;
        classId = pClassId;
        userId = pUserId;
        keyword = pKeyword;
        category = pCategory;
        pageNo = pPageNo;
        pageSize = pPageSize;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PracticeFilter) {
            PracticeFilter practiceFilter = (PracticeFilter) o;
            // All seven wrappers must match. Because each field is final, the result of comparing
            // two filters never changes after construction.
            return courseId.equals(practiceFilter.courseId)
                    && classId.equals(practiceFilter.classId)
                    && userId.equals(practiceFilter.userId)
                    && keyword.equals(practiceFilter.keyword)
                    && category.equals(practiceFilter.category)
                    && pageNo.equals(practiceFilter.pageNo)
                    && pageSize.equals(practiceFilter.pageSize);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!hashCodeComputed) {
            // Starts at 1 rather than at the first field's hash. The first step gives 1 * 1000003
            // = 1000003, which is then XORed with courseId's hash. Each later field adds another
            // multiply and XOR. int overflow wraps without error.
            int h = 1;
            h *= 1000003;
            h ^= courseId.hashCode();
            h *= 1000003;
            h ^= classId.hashCode();
            h *= 1000003;
            h ^= userId.hashCode();
            h *= 1000003;
            h ^= keyword.hashCode();
            h *= 1000003;
            h ^= category.hashCode();
            h *= 1000003;
            h ^= pageNo.hashCode();
            h *= 1000003;
            h ^= pageSize.hashCode();
            hashCodeValue = h;
            hashCodeComputed = true;
        }
        return hashCodeValue;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Each wrapper starts absent, so an unset field reaches the constructor as absent.
         */
        private Input<Integer> courseId = Input.absent();
        private Input<Integer> classId = Input.absent();
        private Input<Integer> userId = Input.absent();
        private Input<String> keyword = Input.absent();
        private Input<String> category = Input.absent();
        private Input<Integer> pageNo = Input.absent();
        private Input<Integer> pageSize = Input.absent();

        Builder() {
        }

        /**
         * Named without the set prefix that the other setters use. As with them, null becomes a
         * defined wrapper holding null rather than an absent one.
         */
        public Builder userId(Integer userId) {
            this.userId = Input.fromNullable(userId);
            return this;
        }

        public Builder setClassId(Integer classId) {
            this.classId = Input.fromNullable(classId);
            return this;
        }

        public Builder setCategory(String category) {
            this.category = Input.fromNullable(category);
            return this;
        }

        public Builder setKeyword(String keyword) {
            this.keyword = Input.fromNullable(keyword);
            return this;
        }

        public PracticeFilter build() {
            return new PracticeFilter(courseId, classId, userId, keyword, category, pageNo,pageSize);
        }
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new PracticeVideoInputMarshaller(this);
    }

}
