/*
 * Base for named model items. Name and kind are fixed at construction, while priority and
 * sortIndex can only be set, not read, in this class.
 */
package com.ralvivex.bookplayer.model.client;

public class NamedItem
{
    private String name;
    private String kind;//类型
    private int priority;//优先级
    private int sortIndex;

    public NamedItem(String name, String kind)
    {
        this.name = name;
        this.kind = kind;
    }


    public String getKind()
    {
        return kind;
    }

    public String getName()
    {
        return name;
    }

    public void setSortIndex(int sortIndex)
    {
        this.sortIndex = sortIndex;
    }

    public void setPriority(int priority)
    {
        this.priority = priority;
    }

}
