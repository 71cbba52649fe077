/*
 * Models the data of a matching game as a response body. The outer class extends BaseBean and
 * holds a list of ListLineGame rounds, and each round pairs a list of integer answers with a list
 * of options. An option has an index, a text and an image URL.
 */
package com.ralvivex.main.mvp.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralvivex.main.net.bean.BaseBean;

import java.util.List;

public class LineGameBean extends BaseBean {
    /**
     * fastjson binds the JSON key data to this field, so the accessors use the name list while the
     * payload uses data.
     */
    @JSONField(name = "data")
    private List<ListLineGame> list;

    public List<ListLineGame> getList() {
        return list;
    }

    public void setList(List<ListLineGame> list) {
        this.list = list;
    }

    public static class ListLineGame {

        /**
         * The answers are boxed Integers. Unboxing a null element to int throws a
         * NullPointerException.
         */
        private List<Integer> answer;
        private List<OptionsBean> options;

        public List<Integer> getAnswer() {
            return answer;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public void setAnswer(List<Integer> answer) {
            this.answer = answer;
        }

        public void setOptions(List<OptionsBean> options) {
            this.options = options;
        }

        public static class OptionsBean {
            /**
             * img : string
             * index : 0
             * text : string
             */

            private String img;
            private int index;
            private String text;

            public String getImg() {
                return img;
            }

            public int getIndex() {
                return index;
            }

            public String getText() {
                return text;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
