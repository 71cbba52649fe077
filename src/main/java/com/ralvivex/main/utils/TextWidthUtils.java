/*
 * Estimates a text's display width by adding a weight per character: one for a character that
 * matches the pattern and a half for any other.
 */
package com.ralvivex.main.utils;

public class TextWidthUtils {

    /**
     * 按字符累加文本宽度：匹配的字符记1，其余记0.5
     * @param text
     * @return
     */
    public static double measureTextWidth(String text) {
        double textWidth=0;
        // A null text throws NullPointerException on length(); an empty text gives 0.
        for (int i = 0; i <text.length() ; i++) {
            String charText=text.substring(i,i+1);
            if(charText.matches("")){
                textWidth+=1;
            }else {
                textWidth+=0.5;
            }
        }
        return textWidth;
    }

}
