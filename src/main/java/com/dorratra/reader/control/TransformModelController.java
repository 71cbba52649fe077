/*
 * Gathers the download URLs of one page into a list the caller owns, skipping null or empty URLs
 * and any already listed.
 */
package com.dorratra.reader.control;

import android.text.TextUtils;

import com.dorratra.reader.model.BooksDetailBean;
import com.jalmetro.common.download.KeyValuePair;

import java.util.ArrayList;

/**
 * Collects the files a downloaded page needs: its picture, its sentence's sound and its words'
 * sounds (each once).
 */
public class TransformModelController {

    /**
     * Appends the picture, then the sentence sound, then the word sounds in list order; a null
     * data, sentence or word list adds nothing for that part.
     */
    public static void getAllUrl(ArrayList<KeyValuePair> urls, BooksDetailBean.DataBean data) {
        if (data == null) {
            return;
        }
        add(urls, data.getUrl());
        if (data.getSentence() != null) {
            add(urls, data.getSentence().getUrl());
        }
        if (data.getWordList() != null) {
            for (BooksDetailBean.Word word : data.getWordList()) {
                add(urls, word.getUrl());
            }
        }
    }

    private static void add(ArrayList<KeyValuePair> urls, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Scans every earlier pair's value, so a URL shared by two pages is kept once.
        for (KeyValuePair pair : urls) {
            if (url.equals(pair.getValue())) {
                return;
            }
        }
        urls.add(new KeyValuePair(url, url));
    }
}
