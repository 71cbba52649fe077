/*
 * Turns a JSON book description into a widget tree plus lookup tables. parseWidgets parses the
 * text into BookData, empties the caller's maps and list, then fills them in a fixed order: named
 * items and per-url resource lists, the layout tree, events, and connection bounds. Each step
 * reads its own BookData lists and writes only to the collection passed for it, except
 * parseLayout, which returns the root WidgetValue that parseWidgets hands back. The add* helpers
 * each run one to* converter over a list and store the result by name.
 */
package com.ralvivex.bookplayer.control;

import android.graphics.PointF;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.ralvivex.bookplayer.b.b.Attribute;
import com.ralvivex.bookplayer.b.b.BookData;
import com.ralvivex.bookplayer.data.entity.ConnectionData;
import com.ralvivex.bookplayer.b.b.Image;
import com.ralvivex.bookplayer.b.b.Layer;
import com.ralvivex.bookplayer.b.b.PageData;
import com.ralvivex.bookplayer.b.b.Region;
import com.ralvivex.bookplayer.b.b.Resource;
import com.ralvivex.bookplayer.b.b.Shape;
import com.ralvivex.bookplayer.b.b.SpeechSegment;
import com.ralvivex.bookplayer.b.b.Subtitle;
import com.ralvivex.bookplayer.b.b.Table;
import com.ralvivex.bookplayer.b.b.TextBlock;
import com.ralvivex.bookplayer.b.b.TextBox;
import com.ralvivex.bookplayer.b.b.Track;
import com.ralvivex.bookplayer.b.b.Transition;
import com.ralvivex.bookplayer.model.client.BookItem;
import com.ralvivex.bookplayer.model.client.BoundsData;
import com.ralvivex.bookplayer.model.client.ClientEvent;
import com.ralvivex.bookplayer.model.client.NamedItem;
import com.ralvivex.bookplayer.model.client.WidgetValue;
import com.ralvivex.bookplayer.model.client.asset.FontAsset;
import com.ralvivex.bookplayer.model.client.asset.ImageAsset;
import com.ralvivex.bookplayer.model.client.asset.LineAsset;
import com.ralvivex.bookplayer.model.client.asset.ShapeAsset;
import com.ralvivex.bookplayer.model.client.asset.SoundAsset;
import com.ralvivex.bookplayer.model.client.asset.TextAsset;
import com.ralvivex.bookplayer.model.client.caption.FrameAnimator;
import com.ralvivex.bookplayer.model.client.caption.GroupNode;
import com.ralvivex.bookplayer.model.client.caption.ShapeNode;
import com.ralvivex.bookplayer.model.client.caption.VideoNode;
import com.jalmetro.common.baseclass.PointF3D;
import com.jalmetro.common.baseclass.Side;
import com.jalmetro.common.baseclass.Size;
import com.jalmetro.common.log.AppLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 解释数据File
 */
public class WidgetParser {
    /**
     * 解释配置文件
     * @param json              配置文件字符串
     * @param hash              保存的信息
     */
    public WidgetValue parseWidgets(String json, HashMap<String, NamedItem> hash, HashMap<String, ArrayList<BookItem>> channelResources,
                                    ArrayList<String> initEvents, HashMap<String,ClientEvent> otherEvents, HashMap<String, ArrayList<BoundsData>> linkers) {
        // Empty or null text yields null before any output collection is touched, so they keep
        // their old contents.
        if (TextUtils.isEmpty(json))
            return null;
        // SupportNonPublicField lets fastjson populate non-public fields of BookData; a null
        // result also returns before the outputs are cleared.
        BookData bookData = JSON.parseObject(json, BookData.class, Feature.SupportNonPublicField);
        if (bookData==null)
            return null;
        // Each output is emptied before filling, so results from an earlier call never mix in; a
        // null argument is replaced by a fresh local collection whose contents the caller never
        // sees.
        if( hash == null )
            hash = new HashMap<String, NamedItem>();
        hash.clear();
        if( channelResources == null )
            channelResources = new HashMap<>();
        channelResources.clear();
        if(initEvents==null)
            initEvents = new ArrayList<String>();
        initEvents.clear();
        if(otherEvents==null)
            otherEvents = new HashMap<String, ClientEvent>();
        otherEvents.clear();

        if(linkers==null)
            linkers = new HashMap<String, ArrayList<BoundsData>>();
        linkers.clear();
        parseResources( bookData, hash, channelResources );
        // The layout root is the only direct result; it is null when no page with an empty parent
        // survives parseLayout.
        WidgetValue ret = parseLayout( bookData );
        parseEvents(bookData, otherEvents, initEvents);
        parseLinkers(bookData, linkers);
        return ret;
    }

    /**
     * 解释出键nodeName-item  links里连接的是这个key
     * @param bookData          配置数据
     * @param linkers           连接信息
     */
    private void parseLinkers(BookData bookData, HashMap<String, ArrayList<BoundsData>> linkers) {
        // Groups tag node names by link name, e.g. tags (link A, node n1) and (link A, node n2)
        // give A -> [n1, n2]; each connection below looks up its own link name here.
        HashMap<String, ArrayList<String>> tempDictionary = new HashMap<String, ArrayList<String>>();
        List<Attribute> attributes = bookData.getTags();
        for (Attribute attribute:attributes)
        {
            String dicLeft = attribute.getLinkName();
            String dicRight = attribute.getNodeName();
            ArrayList<String> arrayResult = tempDictionary.get(dicLeft);
            if (arrayResult==null) {
                arrayResult = new ArrayList<String>();
                tempDictionary.put(dicLeft,arrayResult);
            }
            arrayResult.add(dicRight);
        }

        List<ConnectionData> connections = bookData.getConnections();
        if(linkers == null )
            return;
        for (ConnectionData connection:connections)
        {
            // A connection needs both start and end JSON points; if either string is empty or
            // parses to null, the connection is skipped and adds nothing to linkers.
            PointF point1 = null, point2 = null;
            if (!TextUtils.isEmpty(connection.getStart()) && !TextUtils.isEmpty(connection.getEnd())) {
                point1 = JSON.parseObject(connection.getStart(),PointF.class);
                point2 = JSON.parseObject(connection.getEnd(),PointF.class);
            }
            if (point1!=null && point2!=null) {
                // Example: start {"x":0,"y":0}, end {"x":10,"y":20}, node btn and link A give
                // linkers["btn"] a BoundsData(0,0,10,20) labelled btn whose items are [n1, n2]
                // from the tag groups.
                BoundsData boundsData = new BoundsData(point1.x,point1.y,point2.x,point2.y);
                String key = connection.getNodeName();
                String ckey = connection.getLinkName();
                boundsData.setLabel(key);
                // Several connections with the same node name collect in one list, in input order.
                ArrayList<BoundsData> boundsValue = linkers.get(key);
                if (boundsValue==null) {
                    boundsValue = new ArrayList<BoundsData>();
                    linkers.put(key, boundsValue);
                }
                boundsValue.add(boundsData);

                ArrayList<String> connectedNodeNames = tempDictionary.get(ckey);
                // When no tag uses this link name, setItems is not called for these bounds.
                if (connectedNodeNames != null) {
                    boundsData.setItems(connectedNodeNames);
                }
            }
        }
    }

    /**
     * 解释出初始化事件和其他事件
     * @param bookData          配置数据
     * @param otherEvents       普通事件
     * @param initEvents        初始化事件
     */
    private void parseEvents(BookData bookData, HashMap<String, ClientEvent> otherEvents, ArrayList<String> initEvents) {
        // Every label becomes a ClientEvent stored in otherEvents under its name, init events
        // included; a repeated name replaces the earlier event there, while initEvents keeps one
        // entry per occurrence.
        List<Image> effects = bookData.getLabels();
        for (Image image:effects)
        {
            final ClientEvent ev = new ClientEvent(image.getName());

            ev.setNodeName(image.getTarget());
            ev.setActionGroupName(image.getAction());
            ev.setRepeat(image.getRepeat().intValue());
            // Type 1 marks an init event and also appends its name to initEvents in input order;
            // type 2 marks a rect event; for 0, 3, 4, 5 or any other value setType is never
            // called.
            switch(image.getType())
            {
                case 1:
                {
                    ev.setType("init");
                    initEvents.add(ev.getMyName());
                }break;
                case 2:
                {
                    ev.setType("rect");
                }break;
                case 0:
                case 3:
                case 4:
                case 5:
                default:
                    break;
            }
            otherEvents.put(ev.getMyName(),ev);
        }
    }

    /**
     * 解释层级关系并获得main节点名称
     * @param bookData          配置数据
     */
    private WidgetValue parseLayout(BookData bookData) {
        // Builds one WidgetValue per usable page and two maps: layoutDictionary from name to
        // widget, and childDictionary from parent name to child names in input order.
        List<PageData> pageDatas = bookData.getNotes();
        String mainNodeName = null;
        HashMap<String,ArrayList<String>> childDictionary = new HashMap<String,ArrayList<String>>();
        HashMap<String,WidgetValue> layoutDictionary = new HashMap<String,WidgetValue>();
        for (PageData page: pageDatas)
        {
            String className = null;
            // A missing or non-numeric type counts as 0; only types 1, 2 and 3 give a widget
            // class, e.g. "2" gives ImageView while "4" or "abc" gives none, so that page and
            // every page under it never reach the tree.
            switch(TextUtils.isEmpty(page.getType()) || !TextUtils.isDigitsOnly(page.getType()) ? 0 : Integer.parseInt(page.getType()))
            {
                case 1://页面
                {
                    className = "Layout";
                }break;
                case 2://图片
                {
                    className = "ImageView";
                }break;
                case 3://轨道
                {
                    className = "SeamlessRollingView";
                }break;
                case 4:
                default:break;
            }
            if (TextUtils.isEmpty(className))
                continue;

            WidgetValue layout = new WidgetValue(page.getName(),className);
            if (!TextUtils.isEmpty(page.getSource()))
                layout.setSource(page.getSource());
            if (!TextUtils.isEmpty(page.getSize()))
            {
                // Size, margin and position are JSON objects; any that is empty or parses to null
                // leaves its setter uncalled.
                Size s = JSON.parseObject(page.getSize(),Size.class);
                if (s!=null)
                    layout.setSize(s);
            }
            if (!TextUtils.isEmpty(page.getMargin()))
            {
                Side s = JSON.parseObject(page.getMargin(),Side.class);
                if (s!=null)
                    layout.setSide(s);
            }
            if (!TextUtils.isEmpty(page.getPosition()))
            {
                PointF p = JSON.parseObject(page.getPosition(),PointF.class);
                if (p!=null)
                    layout.setPosition(new PointF3D(p.x,p.y,page.getZOrder().intValue()));
            }
            layout.setStyle(page.getStyle());
            layout.setTag(page.getTag());
            layout.setVisible(page.getVisible());

            AppLog.logDebug("show","node name = " + page.getName() + "  vis = " + page.getVisible());

            // A repeated page name replaces the earlier widget in layoutDictionary, yet both
            // occurrences stay in the parent's child list and so point at the later widget.
            layoutDictionary.put(layout.getName(),layout);
            String p =page.getParent();
            // A page with an empty parent becomes the root; if several pages have one, the last
            // read wins.
            if (TextUtils.isEmpty(p))
                mainNodeName = layout.getName();
            ArrayList<String> tempList = childDictionary.get(p);
            if (tempList==null) {
                tempList = new ArrayList<>();
                childDictionary.put(p, tempList);
            }
            tempList.add(layout.getName());
        }

        // Children are linked from the root down; pages not reachable from the root are left out
        // of the returned tree, and with no root the lookup gives null.
        attachChildren(mainNodeName,childDictionary,layoutDictionary);
        WidgetValue layout = layoutDictionary.get(mainNodeName);
        return layout;
    }

    /**
     * 递归地为节点挂上子节点
     */
    private void attachChildren(String name,HashMap<String,ArrayList<String>> childDictionary,HashMap<String,WidgetValue> layoutDictionary) {
        // Depth-first: each child is added to the list and then processed in turn, and the
        // finished list is set on the parent; a name with no recorded children or no widget is
        // left unchanged, which ends the recursion at leaves.
        ArrayList<String> tempList = childDictionary.get(name);
        WidgetValue layout = layoutDictionary.get(name);
        if (tempList==null || layout==null)
            return;
        if (!tempList.isEmpty()) {
            ArrayList<WidgetValue> childItems = new ArrayList<WidgetValue>();
            for (String s:tempList)
            {
                childItems.add(layoutDictionary.get(s));
                attachChildren(s,childDictionary,layoutDictionary);
            }
            layout.setChildren(childItems);
        }
    }

    /**
     * 提取资源
     * @param bookData      配置数据
     * @param hash          资源数据
     * @param resourceDic   按url分组的资源
     */
    private void parseResources(BookData bookData, HashMap<String, NamedItem> hash, HashMap<String,ArrayList<BookItem>> resourceDic) {
        // Fills hash from ten BookData lists; when two lists share a name, the item added later in
        // this sequence replaces the earlier one.
        if(hash == null )
            hash = new HashMap<String, NamedItem>();
        addSpeechSegments(bookData.getAudios(),hash);
        addSubtitles(bookData.getVideos(),hash);
        addTransitions(bookData.getShapes(),hash);
        addLayers(bookData.getTables(),hash);
        addTextBlocks(bookData.getPictures(),hash);
        addTextBoxes(bookData.getTexts(),hash);
        addTables(bookData.getBubbles(),hash);
        addShapes(bookData.getStickers(),hash);
        addTracks(bookData.getBlocks(),hash);
        addRegions(bookData.getLines(),hash);

        if (resourceDic == null)
            resourceDic = new HashMap<String,ArrayList<BookItem>>();
        // Groups resources by url in input order, e.g. (u1, a, 3) and (u1, b, 5) give u1 ->
        // [BookItem(a, 3), BookItem(b, 5)].
        List<Resource> resources = bookData.getLinks();
        for (Resource resource:resources)
        {
            String channel = resource.getUrl();
            String name    = resource.getName();
            int size = resource.getSize();
            ArrayList<BookItem> channelResource = resourceDic.get(channel);
            if (channelResource==null) {
                channelResource = new ArrayList<BookItem>();
                resourceDic.put(channel,channelResource);
            }
            channelResource.add(new BookItem(name,size));
        }
    }

    /**
     * Shape转ImageAsset
     */
    private ImageAsset toImageAsset(Shape v)
    {
        // Numeric fields are narrowed with intValue(); delay and duration pass through int before
        // widening to long, so any fraction is dropped, e.g. 250.7 becomes 250.
        ImageAsset b = new ImageAsset(v.getName());

        b.setStartTime(v.getStartTime().intValue());
        b.setEndTime(v.getEndTime().intValue());
        b.setStartValue(v.getStartValue().intValue());

        b.setEndValue(v.getEndValue().intValue());
        b.setDelay((long) v.getDelay().intValue());
        b.setDuration((long) v.getDuration().intValue());

        if (!TextUtils.isEmpty(v.getPosition()))
        {
            b.setPosition(JSON.parseObject(v.getPosition(),PointF.class));
        }
        if (!TextUtils.isEmpty(v.getFromValues()))
        {
            // Float arrays are read from JSON text, e.g. "[0,1.5]" becomes {0.0, 1.5}; an empty
            // string leaves the values unset.
            List<Float> floats = JSON.parseArray(v.getFromValues(),Float.class);
            Float [] temp = new Float[floats.size()];
            floats.toArray(temp);
            b.setFromValues(temp);
        }
        if (!TextUtils.isEmpty(v.getToValues()))
        {
            List<Float> floats = JSON.parseArray(v.getToValues(),Float.class);
            Float[] temp = new Float[floats.size()];
            floats.toArray(temp);
            b.setToValues(temp);
        }

        return b;
    }

    /**
     * TextBlock转SoundAsset
     */
    private SoundAsset toSoundAsset(TextBlock v)
    {
        // Uses the same narrowing of timing fields as toImageAsset; values is a JSON float array
        // set only when it parses to a non-null list.
        SoundAsset b = new SoundAsset(v.getName());

        b.setStartTime(v.getStartTime().intValue());
        b.setEndTime(v.getEndTime().intValue());

        if (!TextUtils.isEmpty(v.getValues()))
        {
            List<Float> floats = JSON.parseArray(v.getValues(),Float.class);
            if (floats != null) {
                Float[] temp = new Float[floats.size()];
                floats.toArray(temp);
                b.setValues(temp);
            }
        }

        b.setDelay((long) v.getDelay().intValue());
        b.setDuration((long) v.getDuration().intValue());

        b.setStartValue(v.getStartValue().intValue());
        b.setEndValue(v.getEndValue().intValue());

        return b;
    }
    /**
     * Layer转VideoNode
     */
    private VideoNode toVideoNode(Layer v)
    {
        // Copies the layer field for field, narrowing volume, mask and repeat to int; sound,
        // source and cover pass through unchanged.
        VideoNode b = new VideoNode(v.getName());

        b.setStartTime(v.getStartTime().intValue());
        b.setEndTime(v.getEndTime().intValue());

        b.setVolume(v.getVolume().intValue());
        b.setSound(v.getSound());
        b.setMask(v.getMask().intValue());
        b.setSource(v.getSource());
        b.setCover(v.getCover());
        b.setRepeat(v.getRepeat().intValue());

        return b;
    }
    /**
     * Track转TextAsset
     */
    private TextAsset toTextAsset(Track v)
    {
        TextAsset b = new TextAsset(v.getName());

        b.setStartTime(v.getStartTime().intValue());
        b.setEndTime(v.getEndTime().intValue());

        b.setStartValue(v.getStartValue().intValue());
        b.setEndValue(v.getEndValue().intValue());
        b.setDelay((long) v.getDelay().intValue());
        b.setDuration((long) v.getDuration().intValue());

        if (!TextUtils.isEmpty(v.getPosition()))
        {
            // Position, padding and margin are separate JSON objects, each parsed only when its
            // string is non-empty.
            b.setPosition(JSON.parseObject(v.getPosition(),PointF.class));
        }
        if (!TextUtils.isEmpty(v.getPadding()))
        {
            b.setPadding(JSON.parseObject(v.getPadding(),Side.class));
        }
        if (!TextUtils.isEmpty(v.getMargin()))
        {
            b.setMargin(JSON.parseObject(v.getMargin(),Side.class));
        }

        // Width and height go through Float.valueOf and are truncated toward zero, e.g. 120.9 by
        // 80.2 becomes a 120 by 80 size.
        b.setSize(new Size(Float.valueOf(v.getWidth()).intValue(),Float.valueOf(v.getHeight()).intValue()));

        return b;
    }
    /**
     * TextBox转LineAsset
     */
    private LineAsset toLineAsset(TextBox v)
    {
        LineAsset b = new LineAsset(v.getName());

        b.setStartTime(v.getStartTime().intValue());
        b.setEndTime(v.getEndTime().intValue());
        b.setStartValue(v.getStartValue().intValue());
        b.setEndValue(v.getEndValue().intValue());
        b.setDelay((long) v.getDelay().intValue());
        b.setDuration((long) v.getDuration().intValue());

        // Points is a JSON array of objects with x and y, e.g. [{"x":0,"y":0},{"x":4,"y":3}]
        // becomes two PointF; it is set only when parsing gives a non-null list.
        if (!TextUtils.isEmpty(v.getPoints()))
        {
            List<PointF>values = JSON.parseArray(v.getPoints(),PointF.class);
            if (values!=null) {
                PointF [] temp = new PointF[values.size()];
                values.toArray(temp);
                b.setPoints(temp);
            }
        }
        return b;
    }
    /**
     * Table转ShapeAsset
     */
    private ShapeAsset toShapeAsset(Table v)
    {
        ShapeAsset b = new ShapeAsset(v.getName());

        b.setStartTime(v.getStartTime().intValue());
        b.setEndTime(v.getEndTime().intValue());
        b.setStartValue(v.getStartValue().intValue());
        b.setEndValue(v.getEndValue().intValue());
        b.setDelay((long) v.getDelay().intValue());
        b.setDuration((long) v.getDuration().intValue());

        // Besides the shared timing fields, style is copied unchanged, while values and position
        // are parsed from JSON only when present.
        b.setStyle(v.getStyle());

        if (!TextUtils.isEmpty(v.getValues())) {
            List<Float> fs = JSON.parseArray(v.getValues(),Float.class);
            if (fs!=null) {
                Float[] temp = new Float[fs.size()];
                fs.toArray(temp);
                b.setValues(temp);
            }
        }

        if (!TextUtils.isEmpty(v.getPosition())) {
            b.setPosition(JSON.parseObject(v.getPosition(), PointF.class));
        }
        return b;
    }


    /**
     * Transition转ShapeNode
     * @param alinks            数据
     * @param hash              总属性集合（在这里继续添加类型）
     */
    private void addTransitions(List<Transition> alinks, HashMap<String, NamedItem> hash) {
        // A null list adds nothing; otherwise each converted node is stored under its own name,
        // replacing any item already there.
        if (alinks == null )
            return;
        for (Transition b:alinks)
        {
            ShapeNode bj = toShapeNode(b);
            hash.put(bj.getName(), bj);
        }
    }

    /**
     * Only timing and value fields are copied; the node is enabled exactly when state is 0, so
     * state 1 or any other value disables it.
     */
    private ShapeNode toShapeNode(Transition v)
    {
        ShapeNode s = new ShapeNode(v.getName());


        s.setStartTime(v.getStartTime().intValue());
        s.setEndTime(v.getEndTime().intValue());

        s.setStartValue(v.getStartValue().intValue());
        s.setEndValue(v.getEndValue().intValue());

        s.setEnabled(v.getState().intValue() == 0);
        return s;

    }


    /**
     * Layer转VideoNode
     */
    private void addLayers(List<Layer> links, HashMap<String, NamedItem> hash) {
        // Runs after the transition and subtitle steps in parseResources, so a layer sharing a
        // name with one of those replaces it.
        if (links == null )
            return;
        for (Layer l:links)
        {
            VideoNode vj = toVideoNode(l);
            hash.put(vj.getName(), vj);
        }
    }
    /**
     * SpeechSegment转FrameAnimator
     */
    private void addSpeechSegments(List<SpeechSegment> blinks, HashMap<String, NamedItem> hash) {
        // Runs first in parseResources, so any later list using the same name replaces these
        // entries.
        if (blinks == null )
            return;
        for (SpeechSegment b: blinks)
        {
            FrameAnimator lj = toLabelNode(b);
            hash.put(lj.getName(), lj);
        }
    }
    /**
     * Subtitle转GroupNode
     */
    private void addSubtitles(List<Subtitle> clinks, HashMap<String, NamedItem> hash) {
        if (clinks == null )
            return;
        for (Subtitle c:clinks)
        {
            GroupNode gj = toGroupNode(c);
            hash.put(gj.getName(), gj);
        }
    }

    private GroupNode toGroupNode(Subtitle v)
    {
        GroupNode g = new GroupNode(v.getName());

        g.setStartTime(v.getStartTime().intValue());
        g.setEndTime(v.getEndTime().intValue());

        // Position, size and anchor are JSON objects parsed only when their strings are non-empty.
        if (!TextUtils.isEmpty(v.getPosition())) {
            g.setPosition(JSON.parseObject(v.getPosition(),PointF.class));
        }
        if (!TextUtils.isEmpty(v.getSize())) {
            g.setSize(JSON.parseObject(v.getSize(), Size.class));
        }

        if (!TextUtils.isEmpty(v.getAnchor())) {
            g.setAnchor(JSON.parseObject(v.getAnchor(), PointF.class));
        }

        // Content size comes from the separate contentWidth and contentHeight fields, each
        // narrowed to int.
        g.setContentSize(new Size(v.getContentWidth().intValue(),v.getContentHeight().intValue()));
        g.setDelay((long) v.getDelay().intValue());
        g.setText(v.getText());
        return g;
    }

    private FrameAnimator toLabelNode(SpeechSegment v)
    {
        FrameAnimator f = new FrameAnimator(v.getName());

        f.setStartTime(v.getStartTime().intValue());
        f.setEndTime(v.getEndTime().intValue());

        // Frames is a JSON string array of image paths and frameDurations a JSON int array, e.g.
        // ["a.png","b.png"] with [100,200]; each is parsed only when its string is non-empty.
        if (!TextUtils.isEmpty(v.getFrames()))
            f.setImagePaths(new ArrayList<String>(JSON.parseArray(v.getFrames(),String.class)));
        if (!TextUtils.isEmpty(v.getFrameDurations()))
            f.setFrameDurations(new ArrayList<Integer>(JSON.parseArray(v.getFrameDurations(),Integer.class)));

        f.setSize(new Size(v.getWidth().intValue(),v.getHeight().intValue()));

        // Looping is on only when loop equals 1; 0, 2 or any other value turns it off.
        f.setLooping(v.getLoop().intValue() == 1);
        return f;
    }

    /**
     * Table转ShapeAsset
     */
    private void addTables(List<Table> flinks, HashMap<String, NamedItem> hash) {
        // Tables here come from the bubbles list and become ShapeAsset entries keyed by name.
        if (flinks == null )
            return;
        for (Table f: flinks)
        {
            ShapeAsset f1 = toShapeAsset(f);
            hash.put(f1.getName(), f1);
        }

    }

    /**
     * Shape转ImageAsset
     */
    private void addShapes(List<Shape> dlinks, HashMap<String, NamedItem> hash) {
        if (dlinks == null )
            return;
        for (Shape v:dlinks)
        {
            ImageAsset b = toImageAsset(v);
            hash.put(b.getName(), b);
        }
    }


    /**
     * Track转TextAsset
     */
    private void addTracks(List<Track> tlinks, HashMap<String, NamedItem> hash) {
        if (tlinks == null )
            return;
        for (Track v:tlinks)
        {
            TextAsset b = toTextAsset(v);
            hash.put(b.getName(), b);
        }
    }

    /**
     *   TextBox转LineAsset
     */
    private void addTextBoxes(List<TextBox> llinks, HashMap<String, NamedItem> hash) {
        if (llinks == null )
            return;
        for (TextBox c:llinks)
        {
            LineAsset b = toLineAsset(c);
            hash.put(b.getName(), b);
        }
    }

    /**
     *   TextBlock转SoundAsset
     */
    private void addTextBlocks(List<TextBlock> slinks, HashMap<String, NamedItem> hash) {
        if (slinks == null )
            return;
        for (TextBlock v:slinks)
        {
            SoundAsset b = toSoundAsset(v);
            hash.put(b.getName(), b);
        }
    }

    /**
     * Region2转FontAsset
     */
    private void addRegions(List<Region> flinks, HashMap<String, NamedItem> hash) {
        // Runs last in parseResources, so its entries win over any earlier item with the same
        // name.
        if (flinks == null )
            return;
        for (Region v:flinks)
        {
            FontAsset fc = toFontAsset(v);
            hash.put(fc.getName(), fc);
        }
    }
    /**
     * Region2转FontAsset
     */
    private FontAsset toFontAsset(Region v)
    {
        // Follows toImageAsset's timing and float-array handling, without a position.
        FontAsset b = new FontAsset(v.getName());

        b.setStartTime(v.getStartTime().intValue());
        b.setEndTime(v.getEndTime().intValue());
        b.setStartValue(v.getStartValue().intValue());
        b.setEndValue(v.getEndValue().intValue());
        b.setDelay((long) v.getDelay().intValue());
        b.setDuration((long) v.getDuration().intValue());

        if (!TextUtils.isEmpty(v.getFromValues()))
        {
            List<Float> floats = JSON.parseArray(v.getFromValues(),Float.class);
            Float[] temp = new Float[floats.size()];
            floats.toArray(temp);
            b.setFromValues(temp);
        }
        if (!TextUtils.isEmpty(v.getToValues()))
        {
            List<Float> floats = JSON.parseArray(v.getToValues(),Float.class);
            Float[] temp = new Float[floats.size()];
            floats.toArray(temp);
            b.setToValues(temp);
        }

        return b;
    }
}
