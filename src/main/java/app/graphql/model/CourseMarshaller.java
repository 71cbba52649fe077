package app.graphql.model;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class CourseMarshaller implements i {
    final CourseItem model;

    CourseMarshaller(CourseItem courseItem) {
        this.model = courseItem;
    }

    @Override
    public void a(k writer) {
        writer.a(CourseItem.FIELDS[0], this.model.__typename);
        writer.a(CourseItem.FIELDS[1], this.model.id);
        writer.a(CourseItem.FIELDS[2], this.model.userId);
        writer.a(CourseItem.FIELDS[3], this.model.questionId);
        writer.a(CourseItem.FIELDS[4], this.model.classRoomId);
        writer.a(CourseItem.FIELDS[5], this.model.sort);
        writer.a(CourseItem.FIELDS[6], this.model.score);
        writer.a(CourseItem.FIELDS[7], this.model.isRight);
        writer.a(CourseItem.FIELDS[8], this.model.coin);
        writer.a(CourseItem.FIELDS[9], this.model.time);
        writer.a(CourseItem.FIELDS[10], this.model.type);
    }
}
