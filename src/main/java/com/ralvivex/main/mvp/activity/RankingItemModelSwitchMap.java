/*
 * Holds seven lookup tables that turn a RankingItemModelType into a fixed case number. Each table
 * maps DAY to 1, WEEK to 2 and MONTH to 3 by the constant's ordinal. Any other constant keeps the
 * array default of 0.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.m.RankingItemModelType;

// Ordinal lookup tables for switches over RankingItemModelType
public final class RankingItemModelSwitchMap {
    /**
     * Sized to the number of constants, so every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$com$ralvivex$main$m$RankingItemModelType = new int[RankingItemModelType.values().length];
    /**
     * The later tables start unset and are filled in order by the static block below.
     */
    public static final int[] $SwitchMap$com$ralvivex$main$m$RankingItemModelType$;
    public static final int[] $SwitchMap$com$ralvivex$main$m$RankingItemModelType$$;
    public static final int[] $SwitchMap$com$ralvivex$main$m$RankingItemModelType$$$;
    public static final int[] $SwitchMap$com$ralvivex$main$m$RankingItemModelType$$$$;
    public static final int[] $SwitchMap$com$ralvivex$main$m$RankingItemModelType$$$$$;
    public static final int[] $SwitchMap$com$ralvivex$main$m$RankingItemModelType$$$$$$;

    static {
        // The slot at the constant's ordinal gets the case number, so a switch gets the same
        // numbers whatever order the constants are declared in.
        $SwitchMap$com$ralvivex$main$m$RankingItemModelType[RankingItemModelType.DAY.ordinal()] = 1;
        $SwitchMap$com$ralvivex$main$m$RankingItemModelType[RankingItemModelType.WEEK.ordinal()] = 2;
        $SwitchMap$com$ralvivex$main$m$RankingItemModelType[RankingItemModelType.MONTH.ordinal()] = 3;
        // Each later table is created and filled the same way as the first, so all seven give
        // identical results.
        $SwitchMap$com$ralvivex$main$m$RankingItemModelType$ = new int[RankingItemModelType.values().length];
        $SwitchMap$com$ralvivex$main$m$RankingItemModelType$[RankingItemModelType.DAY.ordinal()] = 1;
        $SwitchMap$com$ralvivex$main$m$RankingItemModelType$[RankingItemModelType.WEEK.ordinal()] = 2;
        $SwitchMap$com$ralvivex$main$m$RankingItemModelType$[RankingItemModelType.MONTH.ordinal()] = 3;
        $SwitchMap$com$ralvivex$main$m$RankingItemModelType$$ = new int[RankingItemModelType.values().length];
        $SwitchMap$com$ralvivex$main$m$RankingItemModelType$$[RankingItemModelType.DAY.ordinal()] = 1;
        $SwitchMap$com$ralvivex$main$m$RankingItemModelType$$[RankingItemModelType.WEEK.ordinal()] = 2;
        $SwitchMap$com$ralvivex$main$m$RankingItemModelType$$[RankingItemModelType.MONTH.ordinal()] = 3;
        $SwitchMap$com$ralvivex$main$m$RankingItemModelType$$$ = new int[RankingItemModelType.values().length];
        $SwitchMap$com$ralvivex$main$m$RankingItemModelType$$$[RankingItemModelType.DAY.ordinal()] = 1;
        $SwitchMap$com$ralvivex$main$m$RankingItemModelType$$$[RankingItemModelType.WEEK.ordinal()] = 2;
        $SwitchMap$com$ralvivex$main$m$RankingItemModelType$$$[RankingItemModelType.MONTH.ordinal()] = 3;
        $SwitchMap$com$ralvivex$main$m$RankingItemModelType$$$$ = new int[RankingItemModelType.values().length];
        $SwitchMap$com$ralvivex$main$m$RankingItemModelType$$$$[RankingItemModelType.DAY.ordinal()] = 1;
        $SwitchMap$com$ralvivex$main$m$RankingItemModelType$$$$[RankingItemModelType.WEEK.ordinal()] = 2;
        $SwitchMap$com$ralvivex$main$m$RankingItemModelType$$$$[RankingItemModelType.MONTH.ordinal()] = 3;
        $SwitchMap$com$ralvivex$main$m$RankingItemModelType$$$$$ = new int[RankingItemModelType.values().length];
        $SwitchMap$com$ralvivex$main$m$RankingItemModelType$$$$$[RankingItemModelType.DAY.ordinal()] = 1;
        $SwitchMap$com$ralvivex$main$m$RankingItemModelType$$$$$[RankingItemModelType.WEEK.ordinal()] = 2;
        $SwitchMap$com$ralvivex$main$m$RankingItemModelType$$$$$[RankingItemModelType.MONTH.ordinal()] = 3;
        // The last table follows the same pattern; a constant added to the enum without an entry
        // here maps to 0 in every table.
        $SwitchMap$com$ralvivex$main$m$RankingItemModelType$$$$$$ = new int[RankingItemModelType.values().length];
        $SwitchMap$com$ralvivex$main$m$RankingItemModelType$$$$$$[RankingItemModelType.DAY.ordinal()] = 1;
        $SwitchMap$com$ralvivex$main$m$RankingItemModelType$$$$$$[RankingItemModelType.WEEK.ordinal()] = 2;
        $SwitchMap$com$ralvivex$main$m$RankingItemModelType$$$$$$[RankingItemModelType.MONTH.ordinal()] = 3;
    }
}
