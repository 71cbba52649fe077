/*
 * Maps an integer type code to a fixed label string through a switch, with a default branch for
 * any code outside 1 to 9.
 */
package com.ralvivex.main.utils;

/**
 * 类型到标签文本的映射工具类
 */
public class IndexLabelMapper {

    /**
     * 根据类型返回标签文本
     *
     * @param imageType 类型
     * @return 标签文本
     */
    public static String indexToLabel(int imageType) {
        // Each branch returns a constant, so the result depends only on imageType and never on
        // other state.
        switch (imageType) {
            case 1:
                return "";
            case 2:
                return "";
            case 3:
                return "";
            case 4:
                return "";
            case 5:
                return "";
            case 6:
                return "";
            case 7:
                return "";
            case 8:
                return "";
            case 9:
                return "";
            default:
                return "";  // 未知类型
        }
    }
}
