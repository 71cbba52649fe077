/*
 * Writes a CourseItem to an Apollo ResponseWriter: __typename as a string, then ten values as
 * ints, each paired with the CourseItem.FIELDS entry at the same index.
 */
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
        // Every index must name the same field in CourseItem.FIELDS as the model value beside it.
        // Shifting a single entry would send values out under the wrong names or with the wrong
        // types.
        writer.writeString(CourseItem.FIELDS[0], this.model.__typename);
        writer.writeInt(CourseItem.FIELDS[1], this.model.id);
        writer.writeInt(CourseItem.FIELDS[2], this.model.userId);
        writer.writeInt(CourseItem.FIELDS[3], this.model.questionId);
        writer.writeInt(CourseItem.FIELDS[4], this.model.classRoomId);
        writer.writeInt(CourseItem.FIELDS[5], this.model.sort);
        writer.writeInt(CourseItem.FIELDS[6], this.model.score);
        writer.writeInt(CourseItem.FIELDS[7], this.model.isRight);
        writer.writeInt(CourseItem.FIELDS[8], this.model.coin);
        writer.writeInt(CourseItem.FIELDS[9], this.model.time);
        writer.writeInt(CourseItem.FIELDS[10], this.model.type);
    }
}
