package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class CourseMarshaller implements ResponseFieldMarshaller {
    final CourseItem model;

    CourseMarshaller(CourseItem courseItem) {
        this.model = courseItem;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeObject(CourseItem.FIELDS[0], this.model.__typename);
        writer.writeObject(CourseItem.FIELDS[1], this.model.id);
        writer.writeObject(CourseItem.FIELDS[2], this.model.userId);
        writer.writeObject(CourseItem.FIELDS[3], this.model.questionId);
        writer.writeObject(CourseItem.FIELDS[4], this.model.classRoomId);
        writer.writeObject(CourseItem.FIELDS[5], this.model.sort);
        writer.writeObject(CourseItem.FIELDS[6], this.model.score);
        writer.writeObject(CourseItem.FIELDS[7], this.model.isRight);
        writer.writeObject(CourseItem.FIELDS[8], this.model.coin);
        writer.writeObject(CourseItem.FIELDS[9], this.model.time);
        writer.writeObject(CourseItem.FIELDS[10], this.model.type);
    }
}
