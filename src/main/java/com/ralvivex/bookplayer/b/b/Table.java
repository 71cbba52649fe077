/*
 * Table record holding row and column counts and indices, title, header, footer, border style,
 * padding and spacing, plus timing, value, style and position fields. Every field is an object
 * type exposed read-only, so each one reads null until it is populated.
 */
package com.ralvivex.bookplayer.b.b;

/**
 * 表格
 */
public class Table {

    private Integer rows;
    private String title;
    /**
     * rowIndex and colIndex are boxed, and this class does not check them against rows and cols. A
     * cell at rowIndex 3 in a table with 3 rows is not rejected here.
     */
    private Integer rowIndex;
    private Integer colIndex;
    private Integer cols;
    private String header;
    private String footer;
    private String borderStyle;
    /**
     * padding and spacing are boxed Integers, so layout code that unboxes them needs a null check
     * first.
     */
    private Integer padding;
    private Integer spacing;

    public Integer getColIndex() {
        return colIndex;
    }

    public Integer getRowIndex() {
        return rowIndex;
    }

    public Integer getCols() {
        return cols;
    }

    public String getHeader() {
        return header;
    }

    public String getFooter() {
        return footer;
    }

    public Integer getPadding() {
        return padding;
    }

    public Integer getSpacing() {
        return spacing;
    }

    public String getTitle() {
        return title;
    }

    public Integer getRows() {
        return rows;
    }

    public String getBorderStyle() {
        return borderStyle;
    }

    // ---- the fields the widget parser reads
    private String name;
    private Integer startTime;
    private Integer endTime;
    private Integer startValue;
    private Integer endValue;
    private Integer delay;
    private Integer duration;
    private String style;
    /**
     * values is one raw String, and no parsing happens in this class.
     */
    private String values;
    private String position;

    public String getName() {
        return name;
    }

    public Integer getStartTime() {
        return startTime;
    }

    public Integer getEndTime() {
        return endTime;
    }

    public Integer getStartValue() {
        return startValue;
    }

    public Integer getEndValue() {
        return endValue;
    }

    public Integer getDelay() {
        return delay;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getStyle() {
        return style;
    }

    public String getValues() {
        return values;
    }

    public String getPosition() {
        return position;
    }
}
