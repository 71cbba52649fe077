/*
 * Keeps two registries, one of BasePlus features and one of BaseAdapterPlus adapters, each keyed
 * by the implementing class's simple name. Lookups and removals take that same name. The list
 * getters return fresh ArrayList copies, so editing a returned list leaves the registry unchanged.
 * The BasePlus getters sort by getPriority ascending, while adapter lists come back unsorted.
 */
package com.jalmetro.childrenclickreader.core.plus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.ConcurrentHashMap;

public class PlusManager {
    /**
     * Concurrent maps let registration and reads run on different threads, and iterating while
     * another thread edits does not throw.
     */
    private ConcurrentHashMap<String, BasePlus> plus = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, BaseAdapterPlus> adapterPlus = new ConcurrentHashMap<>();

    public void addAdapterPlus(BaseAdapterPlus adapterPlus) {
        this.adapterPlus.put(adapterPlus.getClass().getSimpleName(), adapterPlus);
    }

    /**
     * 添加plus
     *
     * @param plus 实现unique的plus
     */
    public void addPlus(BasePlus plus) {
        // A second plus of the same class replaces the first, since both share one simple-name
        // key.
        this.plus.put(plus.getClass().getSimpleName(), plus);
    }

    public void clearAdapterPlus() {
        this.adapterPlus.clear();
    }

    public void clearPlus() {
        this.plus.clear();
    }

    public ArrayList<BaseAdapterPlus> getAdapterPlus() {
        ArrayList<BaseAdapterPlus> result = new ArrayList<>(adapterPlus.values());
        return result;
    }

    /**
     * 按优先级排序后的全部plus
     */
    public ArrayList<BasePlus> getPlus() {
        ArrayList<BasePlus> result = new ArrayList<>(plus.values());
        Collections.sort(result, new Comparator<BasePlus>() {
            @Override
            public int compare(BasePlus o1, BasePlus o2) {
                // Sorts ascending: priorities 1 and 5 give 1 - 5 = -4, so 1 comes first. Ties keep
                // the map's iteration order, which is not defined.
                return o1.getPriority() - o2.getPriority();
            }
        });
        return result;
    }

    public ArrayList<BasePlus> getPlus4ResouceType(String resouceType) {
        ArrayList<BasePlus> result = new ArrayList<>();
        for (BasePlus basePlus : plus.values()) {
            // Exact, case-sensitive string match against the plus's declared resource type.
            if (basePlus.needResouce().equals(resouceType)) {
                result.add(basePlus);
            }
        }
        Collections.sort(result, new Comparator<BasePlus>() {
            @Override
            public int compare(BasePlus o1, BasePlus o2) {
                return o1.getPriority() - o2.getPriority();
            }
        });
        return result;
    }

    public ArrayList<BasePlus> getPlus4SupperPause() {
        ArrayList<BasePlus> result = new ArrayList<>();
        for (BasePlus basePlus : plus.values()) {
            if (basePlus.isSupperPause()) {
                result.add(basePlus);
            }
        }
        Collections.sort(result, new Comparator<BasePlus>() {
            @Override
            public int compare(BasePlus o1, BasePlus o2) {
                return o1.getPriority() - o2.getPriority();
            }
        });
        return result;
    }

    /**
     * Returns null when no plus is registered under that simple class name.
     */
    public BasePlus getPlusLoader(String plusName) {
        return plus.get(plusName);
    }

    public void removeAdapterPlus(String name) {
        this.adapterPlus.remove(name);
    }

    public void removePlus(String name) {
        this.plus.remove(name);
    }

    public BaseAdapterPlus getAdapterPlus(String name) {
        return adapterPlus.get(name);
    }
}
