/*
 * Describes one widget's values: name, value, group, position, size, side, scale, text, tag,
 * picture source, style, start visibility and child widgets. It can travel in a Parcel.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, and the
 * children are nested WidgetValues rebuilt through CREATOR.
 */
package com.ralvivex.bookplayer.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalmetro.common.baseclass.PointF3D;
import com.jalmetro.common.baseclass.Side;
import com.jalmetro.common.baseclass.Size;

import java.util.ArrayList;

public class WidgetValue implements Parcelable
{
    private String name;
    private String group;
    private PointF3D position;
    /**
     * Starts as a fresh Size so that getSize is non-null for newly built objects; setSize can
     * replace it with any value.
     */
    private Size size = new Size();
    private Side side;

    private float scale; //缩放比例
    private String text;
    private String value;
    private String tag;

    private ArrayList<WidgetValue> children;

    public WidgetValue(String name, String value)
    {
        this.name = name;
        this.value = value;
    }

    public void setSide(Side side)
    {
        this.side = side;
    }

    public void setGroup(String group)
    {
        this.group = group;
    }


    public String getName()
    {
        return name;
    }

    public String getGroup()
    {
        return group;
    }

    public float getScale()
    {
        return scale;
    }

    public PointF3D getPosition()
    {
        return position;
    }

    public Side getSide()
    {
        return side;
    }

    public Size getSize()
    {
        return size;
    }

    public String getValue()
    {
        return value;
    }

    public String getTag()
    {
        return tag;
    }


    /**
     * 0 tells Android that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Write order is name, value, side, position, size, group, scale, text, children. The Parcel
     * constructor reads in exactly this order, so a field added here must be added there in the
     * same position. tag, source, style and visible are not written, so a copy read from a parcel
     * has them null, and isVisible then returns true.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.name);
        dest.writeString(this.value);
        dest.writeParcelable(this.side, flags);
        dest.writeParcelable(this.position, flags);
        dest.writeParcelable(this.size, flags);
        dest.writeString(this.group);
        dest.writeFloat(this.scale);
        dest.writeString(this.text);
        dest.writeTypedList(this.children);
    }

    public void setPosition(PointF3D position) {
        this.position = position;
    }

    public String getText() {
        return text;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setSize(Size size) {
        this.size = size;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    /**
     * Mirror of writeToParcel. Each Parcelable field is read with its own class's loader, and a
     * null children list written by writeTypedList comes back as null.
     */
    protected WidgetValue(Parcel in)
    {
        this.name = in.readString();
        this.value = in.readString();
        this.side = in.readParcelable(Side.class.getClassLoader());
        this.position = in.readParcelable(PointF3D.class.getClassLoader());
        this.size = in.readParcelable(Size.class.getClassLoader());
        this.group = in.readString();
        this.scale = in.readFloat();
        this.text = in.readString();
        this.children = in.createTypedArrayList(WidgetValue.CREATOR);
    }

    public void setText(String text) {
        this.text = text;
    }

    public ArrayList<WidgetValue> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<WidgetValue> children) {
        this.children = children;
    }

    /**
     * Factory that Android uses to rebuild WidgetValues and arrays of them from a Parcel; it also
     * rebuilds the nested children list.
     */
    public static final Creator<WidgetValue> CREATOR = new WidgetValueCreator();

    /** The picture (file name) the widget shows. */
    private String source;
    /** The widget's style. */
    private String style;
    /** 0: hidden at the start; anything else (or none): shown. */
    private Integer visible;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    /**
     * Only an explicit 0 hides the widget: null gives true, 0 gives false, and 1 or -3 give true.
     */
    public boolean isVisible() {
        return visible == null || visible != 0;
    }

    public void setVisible(Integer visible) {
        this.visible = visible;
    }
}
