/*
 * Holds a set of rule values (coin, max, min and star) as strings with no parsing or checks, so
 * code comparing min against max has to convert them first.
 */
package com.ralvivex.main.m;

public class RuleSound {

    private String coin;
    private String max;
    private String min;

    public String getCoin() {
        return coin;
    }

    public String getMax() {
        return max;
    }

    public String getMin() {
        return min;
    }

    public String getStar() {
        return star;
    }

    private String star;

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public void setStar(String star) {
        this.star = star;
    }
}
