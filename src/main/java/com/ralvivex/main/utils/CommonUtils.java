/*
 * Static helpers that share no state and never call one another. Most of the code is a family of
 * converters: each walks a list of GraphQL query result items, reads each item's booksModel
 * fragment and copies it field by field into a new BooksModel, with one converter per item type.
 * The other methods turn timestamps into short relative labels, name weekdays, measure or check
 * strings, swap full-width punctuation for ASCII, convert dp to pixels, build placeholder lists,
 * snapshot a View into a Bitmap and post a tab selection to run later. No call order is needed;
 * each method works only on its arguments, the current clock or the display metrics.
 */
package com.ralvivex.main.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.View;

import app.graphql.BooksByConditionQuery;
import app.graphql.BookSeriesListQuery;
import app.graphql.DifficultyAndBooksQuery;
import app.graphql.GetCloudBooksByConditionQuery;
import app.graphql.GetSearchTraceReadBooksQuery;
import app.graphql.GetTraceReadBooksQuery;
import app.graphql.RecommendBooksQuery;
import app.graphql.TraceReadBooksListQuery;

import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.tabs.TabLayout;
import com.ralvivex.main.mvp.bean.BookListListModel;
import com.ralvivex.main.mvp.bean.BooksModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Has no fields and only static methods, so every helper works the same from any caller and leaves
 * nothing behind between calls; no constructor is declared, so the default one exists but an
 * instance adds nothing.
 */
public class CommonUtils {

    // Relative time for recent timestamps, (yyyy-)MM-dd once they are 30 days or older.
    public static String formatRelativeTime(String timestamp) {
        // A null timestamp is treated like one from a moment ago, so callers get a label instead
        // of an exception.
        if (timestamp == null) return "刚刚";

        // Parsed with the time library's default pattern, so the string must follow that pattern
        // for the arithmetic below to mean anything.
        Date date = TimeUtils.string2Date(timestamp);
        // Milliseconds elapsed between now and the timestamp. A timestamp in the future gives a
        // negative diff, which falls into the first branch and is shown as just now.
        long diff = TimeUtils.getNowDate().getTime() - date.getTime();

        // Under one minute, including negative differences, the label is "刚刚" (just now).
        if (diff < 60 * 1000) {
            return "刚刚";
        } else if (diff >= 60 * 1000 && diff < 60 * 60 * 1000) {
            // Integer division floors the count: diff = 150,000 ms gives 150,000 / 60,000 = 2, so
            // the label is "2分钟前".
            return diff / (60 * 1000) + "分钟前";
        } else if (diff >= 60 * 60 * 1000 && diff < 24 * 60 * 60 * 1000) {
            // Minutes first, then hours, both floored: 7,140,000 ms is 119 minutes, and 119 / 60 =
            // 1, so "1小时前". One hour is shown only after a full 60 minutes have passed.
            return diff / (60 * 1000) / 60 + "小时前";
        } else if (diff >= 24 * 60 * 60 * 1000 && diff < 30L * 24 * 60 * 60 * 1000) {
            // Floors three times: 277,200,000 ms (3 days 5 hours) gives 4620 minutes, then 77
            // hours, then 3, so the label is "3天前". Up to 29 days and just under 24 hours still
            // shows "29天前".
            return diff / (60 * 1000) / (60) / (24) + "天前";
        } else if (diff >= 30L * 24 * 60 * 60 * 1000) {
            // From 30 days on, the label becomes a calendar date. Both Calendars use the device's
            // default time zone, so the year, month and day follow local time.
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            int year = cal.get(Calendar.YEAR);
            Calendar now = Calendar.getInstance();
            now.setTime(new Date(System.currentTimeMillis()));
            // The two dates are compared by calendar year, not by 365 days. A timestamp 40 days
            // old that falls in the previous calendar year therefore gets the year prefix.
            int nowYear = now.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so one is added to get the usual 1–12 numbering used
            // in the label.
            int month = cal.get(Calendar.MONTH) + 1;
            int day = cal.get(Calendar.DAY_OF_MONTH);
            if (nowYear == year) {
                // Each part gets a leading zero when it is 9 or less, so the result is always
                // MM-dd. For example, month 10 and day 5 give "10-05", and month 4 and day 12 give
                // "04-12".
                if (month > 9 && day > 9) {
                    return month + "-" + day;
                } else if (month > 9 && day <= 9) {
                    return month + "-0" + day;
                } else if (month <= 9 && day > 9) {
                    return "0" + month + "-" + day;
                } else {
                    return "0" + month + "-0" + day;
                }
            } else {
                // Same zero-padding as the same-year branch, with the year and a dash in front,
                // giving yyyy-MM-dd. Month 3 and day 7 become year + "-03-07".
                if (month > 9 && day > 9) {
                    return year + "-" + month + "-" + day;
                } else if (month > 9 && day <= 9) {
                    return year + "-" + month + "-0" + day;
                } else if (month <= 9 && day > 9) {
                    return year + "-0" + month + "-" + day;
                } else {
                    return year + "-0" + month + "-0" + day;
                }
            }
        } else {
            return "";
        }
    }

    /**
     * Maps a Calendar DAY_OF_WEEK value (SUNDAY through SATURDAY, the int constants 1–7) to its
     * short Chinese name; "周一" is Monday and "周日" is Sunday.
     */
    public static String getWeekdayName(int day) {
        // Stays empty for any int outside the seven Calendar day constants, so an out-of-range
        // value gives "" instead of throwing.
        String weekDay = "";
        // Switches on the Calendar constants instead of raw numbers, so the mapping follows
        // Calendar's numbering, where Sunday is 1 and Saturday is 7.
        switch (day) {
            case Calendar.MONDAY:
                weekDay = "周一";
                break;
            case Calendar.TUESDAY:
                weekDay = "周二";
                break;
            case Calendar.WEDNESDAY:
                weekDay = "周三";
                break;
            case Calendar.THURSDAY:
                weekDay = "周四";
                break;
            case Calendar.FRIDAY:
                weekDay = "周五";
                break;
            case Calendar.SATURDAY:
                weekDay = "周六";
                break;
            case Calendar.SUNDAY:
                weekDay = "周日";
                break;
        }
        return weekDay;
    }

    /**
     * Returns the number of bytes the text takes in the platform's default charset, not its char
     * count. Mixed Chinese and Latin text therefore measures larger than length().
     */
    public static int getByteLength(String s) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(s);
        // getBytes() with no argument uses the default charset, which is UTF-8 on Android. "ab中"
        // gives 1 + 1 + 3 = 5 bytes, and a character outside the Basic Multilingual Plane takes 4.
        byte[] b = ssb.toString().getBytes();
        return b.length;
    }

    /**
     * True when every character of str is an ASCII digit 0–9. Signs, decimal points, spaces and
     * full-width digits such as "１" make it false.
     */
    public static boolean isNumeric(String str) {
        // The star allows zero digits, so the empty string counts as numeric and returns true.
        // "007" is also true, while "-1" and "1.5" are false.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        // matches() must cover the whole input, not find a digit run inside it, so "12a" fails
        // even though it starts with digits.
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    /**
     * Converts items of BookSeriesListQuery.GetBooksByCondition into app-side BooksModel beans.
     * Each output object is filled from the item's booksModel fragment by calling one setter per
     * getter. The result keeps the input's order and size, and an empty input gives an empty list.
     */
    public static List<BooksModel> toBooksModels(List<BookSeriesListQuery.GetBooksByCondition> models) {
        // A new ArrayList owned by the caller; adding to or removing from it does not change the
        // models list passed in.
        List<BooksModel> list = new ArrayList<>();

        // Walks the list by index; a null models list throws at size() before any work is done.
        for (int i = 0; i < models.size(); i++) {
            BooksModel bookModel = new BooksModel();
            // Every setter re-reads getFragments().booksModel() on the same item, so all fields
            // come from one fragment. If that chain yields null, the first getter throws and the
            // partly built list is discarded, because it has not been returned yet.
            bookModel.setBookType(models.get(i).getFragments().booksModel().getBookType());
            bookModel.setBookVersion(models.get(i).getFragments().booksModel().getBookVersion());
            bookModel.setBrowserQuantity(models.get(i).getFragments().booksModel().getBrowserQuantity());
            bookModel.setContent(models.get(i).getFragments().booksModel().getContent());
            bookModel.setCover(models.get(i).getFragments().booksModel().getCover());
            bookModel.setDescription(models.get(i).getFragments().booksModel().getDescription());
            bookModel.setDifficulty(models.get(i).getFragments().booksModel().getDifficulty());
            bookModel.setDifficultyId(models.get(i).getFragments().booksModel().getDifficultyId());
            bookModel.setFavoriteQuantity(models.get(i).getFragments().booksModel().getFavoriteQuantity());
            bookModel.setHaveRead(models.get(i).getFragments().booksModel().getHaveRead());
            bookModel.setHaveRecorded(models.get(i).getFragments().booksModel().getHaveRecorded());
            bookModel.setHaveToldStory(models.get(i).getFragments().booksModel().getHaveToldStory());
            bookModel.setHaveTraceReadRecord(models.get(i).getFragments().booksModel().getHaveTraceReadRecord());
            bookModel.setHorizontalCover(models.get(i).getFragments().booksModel().getHorizontalCover());
            bookModel.setId(models.get(i).getFragments().booksModel().getId());
            bookModel.setIsFavorite(models.get(i).getFragments().booksModel().getIsFavorite());
            bookModel.setIsRead(models.get(i).getFragments().booksModel().getIsRead());
            bookModel.setLabelNames(models.get(i).getFragments().booksModel().getLabelNames());
            bookModel.setLevel(models.get(i).getFragments().booksModel().getLevel());
            bookModel.setLevelId(models.get(i).getFragments().booksModel().getLevelId());
            bookModel.setLikeQuantity(models.get(i).getFragments().booksModel().getLikeQuantity());
            bookModel.setMusic(models.get(i).getFragments().booksModel().getMusic());
            bookModel.setName(models.get(i).getFragments().booksModel().getName());
            bookModel.setOriginalCover(models.get(i).getFragments().booksModel().getOriginalCover());
            bookModel.setProducer(models.get(i).getFragments().booksModel().getProducer());
            bookModel.setPublishTime(models.get(i).getFragments().booksModel().getPublishTime());
            bookModel.setRecordId(models.get(i).getFragments().booksModel().getRecordId());
            bookModel.setRecordQuantity(models.get(i).getFragments().booksModel().getRecordQuantity());
            bookModel.setRelationWords(models.get(i).getFragments().booksModel().getRelationWords());
            bookModel.setSerialType(models.get(i).getFragments().booksModel().getSerialType());
            bookModel.setShareQuantity(models.get(i).getFragments().booksModel().getShareQuantity());
            bookModel.setShareUrl(models.get(i).getFragments().booksModel().getShareUrl());
            bookModel.setSort(models.get(i).getFragments().booksModel().getSort());
            bookModel.setSubjectIds(models.get(i).getFragments().booksModel().getSubjectIds());
            bookModel.setSubTitle(models.get(i).getFragments().booksModel().getSubTitle());
            bookModel.setTraceReadId(models.get(i).getFragments().booksModel().getTraceReadId());
            bookModel.setType(models.get(i).getFragments().booksModel().getType());
            bookModel.setVideoUrl(models.get(i).getFragments().booksModel().getVideoUrl());
            bookModel.setVip(models.get(i).getFragments().booksModel().getVip());
            bookModel.setVoiceIntroduce(models.get(i).getFragments().booksModel().getVoiceIntroduce());
            bookModel.setWordsCount(models.get(i).getFragments().booksModel().getWordsCount());
            // The bean is appended only after all its fields are set, so a returned list never
            // holds a half-filled BooksModel.
            list.add(bookModel);
        }
        return list;
    }

    /**
     * Same per-field copy for BookSeriesListQuery.BooksDtoList items, a second list type in the
     * same query's result. Callers pick this converter or toBooksModels by the element type they
     * hold; the output beans look the same.
     */
    public static List<BooksModel> toBooksModels4(List<BookSeriesListQuery.BooksDtoList> models) {
        List<BooksModel> list = new ArrayList<>();

        // Output position i always holds the copy of input position i, so index-based lookups into
        // the query result still line up with the converted list.
        for (int i = 0; i < models.size(); i++) {
            BooksModel bookModel = new BooksModel();
            bookModel.setBookType(models.get(i).getFragments().booksModel().getBookType());
            bookModel.setBookVersion(models.get(i).getFragments().booksModel().getBookVersion());
            bookModel.setBrowserQuantity(models.get(i).getFragments().booksModel().getBrowserQuantity());
            bookModel.setContent(models.get(i).getFragments().booksModel().getContent());
            bookModel.setCover(models.get(i).getFragments().booksModel().getCover());
            bookModel.setDescription(models.get(i).getFragments().booksModel().getDescription());
            bookModel.setDifficulty(models.get(i).getFragments().booksModel().getDifficulty());
            bookModel.setDifficultyId(models.get(i).getFragments().booksModel().getDifficultyId());
            bookModel.setFavoriteQuantity(models.get(i).getFragments().booksModel().getFavoriteQuantity());
            bookModel.setHaveRead(models.get(i).getFragments().booksModel().getHaveRead());
            bookModel.setHaveRecorded(models.get(i).getFragments().booksModel().getHaveRecorded());
            bookModel.setHaveToldStory(models.get(i).getFragments().booksModel().getHaveToldStory());
            bookModel.setHaveTraceReadRecord(models.get(i).getFragments().booksModel().getHaveTraceReadRecord());
            bookModel.setHorizontalCover(models.get(i).getFragments().booksModel().getHorizontalCover());
            bookModel.setId(models.get(i).getFragments().booksModel().getId());
            bookModel.setIsFavorite(models.get(i).getFragments().booksModel().getIsFavorite());
            bookModel.setIsRead(models.get(i).getFragments().booksModel().getIsRead());
            bookModel.setLabelNames(models.get(i).getFragments().booksModel().getLabelNames());
            bookModel.setLevel(models.get(i).getFragments().booksModel().getLevel());
            bookModel.setLevelId(models.get(i).getFragments().booksModel().getLevelId());
            bookModel.setLikeQuantity(models.get(i).getFragments().booksModel().getLikeQuantity());
            bookModel.setMusic(models.get(i).getFragments().booksModel().getMusic());
            bookModel.setName(models.get(i).getFragments().booksModel().getName());
            bookModel.setOriginalCover(models.get(i).getFragments().booksModel().getOriginalCover());
            bookModel.setProducer(models.get(i).getFragments().booksModel().getProducer());
            bookModel.setPublishTime(models.get(i).getFragments().booksModel().getPublishTime());
            bookModel.setRecordId(models.get(i).getFragments().booksModel().getRecordId());
            bookModel.setRecordQuantity(models.get(i).getFragments().booksModel().getRecordQuantity());
            bookModel.setRelationWords(models.get(i).getFragments().booksModel().getRelationWords());
            bookModel.setSerialType(models.get(i).getFragments().booksModel().getSerialType());
            bookModel.setShareQuantity(models.get(i).getFragments().booksModel().getShareQuantity());
            bookModel.setShareUrl(models.get(i).getFragments().booksModel().getShareUrl());
            bookModel.setSort(models.get(i).getFragments().booksModel().getSort());
            bookModel.setSubjectIds(models.get(i).getFragments().booksModel().getSubjectIds());
            bookModel.setSubTitle(models.get(i).getFragments().booksModel().getSubTitle());
            bookModel.setTraceReadId(models.get(i).getFragments().booksModel().getTraceReadId());
            bookModel.setType(models.get(i).getFragments().booksModel().getType());
            bookModel.setVideoUrl(models.get(i).getFragments().booksModel().getVideoUrl());
            bookModel.setVip(models.get(i).getFragments().booksModel().getVip());
            bookModel.setVoiceIntroduce(models.get(i).getFragments().booksModel().getVoiceIntroduce());
            bookModel.setWordsCount(models.get(i).getFragments().booksModel().getWordsCount());
            list.add(bookModel);
        }
        return list;
    }

    /**
     * Copies DifficultyAndBooksQuery.BooksByConditionItem items into BooksModel beans, field for
     * field from each item's booksModel fragment, keeping order and count.
     */
    public static List<BooksModel> toBooksModels5(List<DifficultyAndBooksQuery.BooksByConditionItem> models) {
        List<BooksModel> list = new ArrayList<>();

        // An empty list skips the loop and returns an empty ArrayList, never null.
        for (int i = 0; i < models.size(); i++) {
            BooksModel bookModel = new BooksModel();
            bookModel.setBookType(models.get(i).getFragments().booksModel().getBookType());
            bookModel.setBookVersion(models.get(i).getFragments().booksModel().getBookVersion());
            bookModel.setBrowserQuantity(models.get(i).getFragments().booksModel().getBrowserQuantity());
            bookModel.setContent(models.get(i).getFragments().booksModel().getContent());
            bookModel.setCover(models.get(i).getFragments().booksModel().getCover());
            bookModel.setDescription(models.get(i).getFragments().booksModel().getDescription());
            bookModel.setDifficulty(models.get(i).getFragments().booksModel().getDifficulty());
            bookModel.setDifficultyId(models.get(i).getFragments().booksModel().getDifficultyId());
            bookModel.setFavoriteQuantity(models.get(i).getFragments().booksModel().getFavoriteQuantity());
            bookModel.setHaveRead(models.get(i).getFragments().booksModel().getHaveRead());
            bookModel.setHaveRecorded(models.get(i).getFragments().booksModel().getHaveRecorded());
            bookModel.setHaveToldStory(models.get(i).getFragments().booksModel().getHaveToldStory());
            bookModel.setHaveTraceReadRecord(models.get(i).getFragments().booksModel().getHaveTraceReadRecord());
            bookModel.setHorizontalCover(models.get(i).getFragments().booksModel().getHorizontalCover());
            bookModel.setId(models.get(i).getFragments().booksModel().getId());
            bookModel.setIsFavorite(models.get(i).getFragments().booksModel().getIsFavorite());
            bookModel.setIsRead(models.get(i).getFragments().booksModel().getIsRead());
            bookModel.setLabelNames(models.get(i).getFragments().booksModel().getLabelNames());
            bookModel.setLevel(models.get(i).getFragments().booksModel().getLevel());
            bookModel.setLevelId(models.get(i).getFragments().booksModel().getLevelId());
            bookModel.setLikeQuantity(models.get(i).getFragments().booksModel().getLikeQuantity());
            bookModel.setMusic(models.get(i).getFragments().booksModel().getMusic());
            bookModel.setName(models.get(i).getFragments().booksModel().getName());
            bookModel.setOriginalCover(models.get(i).getFragments().booksModel().getOriginalCover());
            bookModel.setProducer(models.get(i).getFragments().booksModel().getProducer());
            bookModel.setPublishTime(models.get(i).getFragments().booksModel().getPublishTime());
            bookModel.setRecordId(models.get(i).getFragments().booksModel().getRecordId());
            bookModel.setRecordQuantity(models.get(i).getFragments().booksModel().getRecordQuantity());
            bookModel.setRelationWords(models.get(i).getFragments().booksModel().getRelationWords());
            bookModel.setSerialType(models.get(i).getFragments().booksModel().getSerialType());
            bookModel.setShareQuantity(models.get(i).getFragments().booksModel().getShareQuantity());
            bookModel.setShareUrl(models.get(i).getFragments().booksModel().getShareUrl());
            bookModel.setSort(models.get(i).getFragments().booksModel().getSort());
            bookModel.setSubjectIds(models.get(i).getFragments().booksModel().getSubjectIds());
            bookModel.setSubTitle(models.get(i).getFragments().booksModel().getSubTitle());
            bookModel.setTraceReadId(models.get(i).getFragments().booksModel().getTraceReadId());
            bookModel.setType(models.get(i).getFragments().booksModel().getType());
            bookModel.setVideoUrl(models.get(i).getFragments().booksModel().getVideoUrl());
            bookModel.setVip(models.get(i).getFragments().booksModel().getVip());
            bookModel.setVoiceIntroduce(models.get(i).getFragments().booksModel().getVoiceIntroduce());
            bookModel.setWordsCount(models.get(i).getFragments().booksModel().getWordsCount());
            list.add(bookModel);
        }
        return list;
    }

    /**
     * Converter for GetTraceReadBooksQuery.TraceReadBook. It has the same simple name as the type
     * toBooksModels8 takes but is a separate nested class, so the query that produced the data
     * decides which converter to use.
     */
    public static List<BooksModel> toBooksModels6(List<GetTraceReadBooksQuery.TraceReadBook> models) {
        List<BooksModel> list = new ArrayList<>();

        // Each iteration builds a fresh BooksModel, so no two output entries share an instance
        // even when two input items carry the same book.
        for (int i = 0; i < models.size(); i++) {
            BooksModel bookModel = new BooksModel();
            bookModel.setBookType(models.get(i).getFragments().booksModel().getBookType());
            bookModel.setBookVersion(models.get(i).getFragments().booksModel().getBookVersion());
            bookModel.setBrowserQuantity(models.get(i).getFragments().booksModel().getBrowserQuantity());
            bookModel.setContent(models.get(i).getFragments().booksModel().getContent());
            bookModel.setCover(models.get(i).getFragments().booksModel().getCover());
            bookModel.setDescription(models.get(i).getFragments().booksModel().getDescription());
            bookModel.setDifficulty(models.get(i).getFragments().booksModel().getDifficulty());
            bookModel.setDifficultyId(models.get(i).getFragments().booksModel().getDifficultyId());
            bookModel.setFavoriteQuantity(models.get(i).getFragments().booksModel().getFavoriteQuantity());
            bookModel.setHaveRead(models.get(i).getFragments().booksModel().getHaveRead());
            bookModel.setHaveRecorded(models.get(i).getFragments().booksModel().getHaveRecorded());
            bookModel.setHaveToldStory(models.get(i).getFragments().booksModel().getHaveToldStory());
            bookModel.setHaveTraceReadRecord(models.get(i).getFragments().booksModel().getHaveTraceReadRecord());
            bookModel.setHorizontalCover(models.get(i).getFragments().booksModel().getHorizontalCover());
            bookModel.setId(models.get(i).getFragments().booksModel().getId());
            bookModel.setIsFavorite(models.get(i).getFragments().booksModel().getIsFavorite());
            bookModel.setIsRead(models.get(i).getFragments().booksModel().getIsRead());
            bookModel.setLabelNames(models.get(i).getFragments().booksModel().getLabelNames());
            bookModel.setLevel(models.get(i).getFragments().booksModel().getLevel());
            bookModel.setLevelId(models.get(i).getFragments().booksModel().getLevelId());
            bookModel.setLikeQuantity(models.get(i).getFragments().booksModel().getLikeQuantity());
            bookModel.setMusic(models.get(i).getFragments().booksModel().getMusic());
            bookModel.setName(models.get(i).getFragments().booksModel().getName());
            bookModel.setOriginalCover(models.get(i).getFragments().booksModel().getOriginalCover());
            bookModel.setProducer(models.get(i).getFragments().booksModel().getProducer());
            bookModel.setPublishTime(models.get(i).getFragments().booksModel().getPublishTime());
            bookModel.setRecordId(models.get(i).getFragments().booksModel().getRecordId());
            bookModel.setRecordQuantity(models.get(i).getFragments().booksModel().getRecordQuantity());
            bookModel.setRelationWords(models.get(i).getFragments().booksModel().getRelationWords());
            bookModel.setSerialType(models.get(i).getFragments().booksModel().getSerialType());
            bookModel.setShareQuantity(models.get(i).getFragments().booksModel().getShareQuantity());
            bookModel.setShareUrl(models.get(i).getFragments().booksModel().getShareUrl());
            bookModel.setSort(models.get(i).getFragments().booksModel().getSort());
            bookModel.setSubjectIds(models.get(i).getFragments().booksModel().getSubjectIds());
            bookModel.setSubTitle(models.get(i).getFragments().booksModel().getSubTitle());
            bookModel.setTraceReadId(models.get(i).getFragments().booksModel().getTraceReadId());
            bookModel.setType(models.get(i).getFragments().booksModel().getType());
            bookModel.setVideoUrl(models.get(i).getFragments().booksModel().getVideoUrl());
            bookModel.setVip(models.get(i).getFragments().booksModel().getVip());
            bookModel.setVoiceIntroduce(models.get(i).getFragments().booksModel().getVoiceIntroduce());
            bookModel.setWordsCount(models.get(i).getFragments().booksModel().getWordsCount());
            list.add(bookModel);
        }
        return list;
    }

    /**
     * Copies GetCloudBooksByConditionQuery.BookItem items into BooksModel beans, reading every
     * field from the item's booksModel fragment and appending the results in input order.
     */
    public static List<BooksModel> toBooksModels7(List<GetCloudBooksByConditionQuery.BookItem> models) {
        List<BooksModel> list = new ArrayList<>();

        for (int i = 0; i < models.size(); i++) {
            BooksModel bookModel = new BooksModel();
            bookModel.setBookType(models.get(i).getFragments().booksModel().getBookType());
            bookModel.setBookVersion(models.get(i).getFragments().booksModel().getBookVersion());
            bookModel.setBrowserQuantity(models.get(i).getFragments().booksModel().getBrowserQuantity());
            bookModel.setContent(models.get(i).getFragments().booksModel().getContent());
            bookModel.setCover(models.get(i).getFragments().booksModel().getCover());
            bookModel.setDescription(models.get(i).getFragments().booksModel().getDescription());
            bookModel.setDifficulty(models.get(i).getFragments().booksModel().getDifficulty());
            bookModel.setDifficultyId(models.get(i).getFragments().booksModel().getDifficultyId());
            bookModel.setFavoriteQuantity(models.get(i).getFragments().booksModel().getFavoriteQuantity());
            bookModel.setHaveRead(models.get(i).getFragments().booksModel().getHaveRead());
            bookModel.setHaveRecorded(models.get(i).getFragments().booksModel().getHaveRecorded());
            bookModel.setHaveToldStory(models.get(i).getFragments().booksModel().getHaveToldStory());
            bookModel.setHaveTraceReadRecord(models.get(i).getFragments().booksModel().getHaveTraceReadRecord());
            bookModel.setHorizontalCover(models.get(i).getFragments().booksModel().getHorizontalCover());
            bookModel.setId(models.get(i).getFragments().booksModel().getId());
            bookModel.setIsFavorite(models.get(i).getFragments().booksModel().getIsFavorite());
            bookModel.setIsRead(models.get(i).getFragments().booksModel().getIsRead());
            bookModel.setLabelNames(models.get(i).getFragments().booksModel().getLabelNames());
            bookModel.setLevel(models.get(i).getFragments().booksModel().getLevel());
            bookModel.setLevelId(models.get(i).getFragments().booksModel().getLevelId());
            bookModel.setLikeQuantity(models.get(i).getFragments().booksModel().getLikeQuantity());
            bookModel.setMusic(models.get(i).getFragments().booksModel().getMusic());
            bookModel.setName(models.get(i).getFragments().booksModel().getName());
            bookModel.setOriginalCover(models.get(i).getFragments().booksModel().getOriginalCover());
            bookModel.setProducer(models.get(i).getFragments().booksModel().getProducer());
            bookModel.setPublishTime(models.get(i).getFragments().booksModel().getPublishTime());
            bookModel.setRecordId(models.get(i).getFragments().booksModel().getRecordId());
            bookModel.setRecordQuantity(models.get(i).getFragments().booksModel().getRecordQuantity());
            bookModel.setRelationWords(models.get(i).getFragments().booksModel().getRelationWords());
            bookModel.setSerialType(models.get(i).getFragments().booksModel().getSerialType());
            bookModel.setShareQuantity(models.get(i).getFragments().booksModel().getShareQuantity());
            bookModel.setShareUrl(models.get(i).getFragments().booksModel().getShareUrl());
            bookModel.setSort(models.get(i).getFragments().booksModel().getSort());
            bookModel.setSubjectIds(models.get(i).getFragments().booksModel().getSubjectIds());
            bookModel.setSubTitle(models.get(i).getFragments().booksModel().getSubTitle());
            bookModel.setTraceReadId(models.get(i).getFragments().booksModel().getTraceReadId());
            bookModel.setType(models.get(i).getFragments().booksModel().getType());
            bookModel.setVideoUrl(models.get(i).getFragments().booksModel().getVideoUrl());
            bookModel.setVip(models.get(i).getFragments().booksModel().getVip());
            bookModel.setVoiceIntroduce(models.get(i).getFragments().booksModel().getVoiceIntroduce());
            bookModel.setWordsCount(models.get(i).getFragments().booksModel().getWordsCount());
            list.add(bookModel);
        }
        return list;
    }

    /**
     * Converter for GetSearchTraceReadBooksQuery.TraceReadBook, the search query's item type. Its
     * output has the same fields as toBooksModels6, so search and non-search lists can share code
     * that takes BooksModel.
     */
    public static List<BooksModel> toBooksModels8(List<GetSearchTraceReadBooksQuery.TraceReadBook> models) {
        List<BooksModel> list = new ArrayList<>();

        for (int i = 0; i < models.size(); i++) {
            BooksModel bookModel = new BooksModel();
            bookModel.setBookType(models.get(i).getFragments().booksModel().getBookType());
            bookModel.setBookVersion(models.get(i).getFragments().booksModel().getBookVersion());
            bookModel.setBrowserQuantity(models.get(i).getFragments().booksModel().getBrowserQuantity());
            bookModel.setContent(models.get(i).getFragments().booksModel().getContent());
            bookModel.setCover(models.get(i).getFragments().booksModel().getCover());
            bookModel.setDescription(models.get(i).getFragments().booksModel().getDescription());
            bookModel.setDifficulty(models.get(i).getFragments().booksModel().getDifficulty());
            bookModel.setDifficultyId(models.get(i).getFragments().booksModel().getDifficultyId());
            bookModel.setFavoriteQuantity(models.get(i).getFragments().booksModel().getFavoriteQuantity());
            bookModel.setHaveRead(models.get(i).getFragments().booksModel().getHaveRead());
            bookModel.setHaveRecorded(models.get(i).getFragments().booksModel().getHaveRecorded());
            bookModel.setHaveToldStory(models.get(i).getFragments().booksModel().getHaveToldStory());
            bookModel.setHaveTraceReadRecord(models.get(i).getFragments().booksModel().getHaveTraceReadRecord());
            bookModel.setHorizontalCover(models.get(i).getFragments().booksModel().getHorizontalCover());
            bookModel.setId(models.get(i).getFragments().booksModel().getId());
            bookModel.setIsFavorite(models.get(i).getFragments().booksModel().getIsFavorite());
            bookModel.setIsRead(models.get(i).getFragments().booksModel().getIsRead());
            bookModel.setLabelNames(models.get(i).getFragments().booksModel().getLabelNames());
            bookModel.setLevel(models.get(i).getFragments().booksModel().getLevel());
            bookModel.setLevelId(models.get(i).getFragments().booksModel().getLevelId());
            bookModel.setLikeQuantity(models.get(i).getFragments().booksModel().getLikeQuantity());
            bookModel.setMusic(models.get(i).getFragments().booksModel().getMusic());
            bookModel.setName(models.get(i).getFragments().booksModel().getName());
            bookModel.setOriginalCover(models.get(i).getFragments().booksModel().getOriginalCover());
            bookModel.setProducer(models.get(i).getFragments().booksModel().getProducer());
            bookModel.setPublishTime(models.get(i).getFragments().booksModel().getPublishTime());
            bookModel.setRecordId(models.get(i).getFragments().booksModel().getRecordId());
            bookModel.setRecordQuantity(models.get(i).getFragments().booksModel().getRecordQuantity());
            bookModel.setRelationWords(models.get(i).getFragments().booksModel().getRelationWords());
            bookModel.setSerialType(models.get(i).getFragments().booksModel().getSerialType());
            bookModel.setShareQuantity(models.get(i).getFragments().booksModel().getShareQuantity());
            bookModel.setShareUrl(models.get(i).getFragments().booksModel().getShareUrl());
            bookModel.setSort(models.get(i).getFragments().booksModel().getSort());
            bookModel.setSubjectIds(models.get(i).getFragments().booksModel().getSubjectIds());
            bookModel.setSubTitle(models.get(i).getFragments().booksModel().getSubTitle());
            bookModel.setTraceReadId(models.get(i).getFragments().booksModel().getTraceReadId());
            bookModel.setType(models.get(i).getFragments().booksModel().getType());
            bookModel.setVideoUrl(models.get(i).getFragments().booksModel().getVideoUrl());
            bookModel.setVip(models.get(i).getFragments().booksModel().getVip());
            bookModel.setVoiceIntroduce(models.get(i).getFragments().booksModel().getVoiceIntroduce());
            bookModel.setWordsCount(models.get(i).getFragments().booksModel().getWordsCount());
            list.add(bookModel);
        }
        return list;
    }

    /**
     * Copies RecommendBooksQuery.RecommendBookItem items into BooksModel beans, one new bean per
     * item in the same order. A null models list throws before anything is built.
     */
    public static List<BooksModel> toBooksModels9(List<RecommendBooksQuery.RecommendBookItem> models) {
        List<BooksModel> list = new ArrayList<>();

        for (int i = 0; i < models.size(); i++) {
            BooksModel bookModel = new BooksModel();
            bookModel.setBookType(models.get(i).getFragments().booksModel().getBookType());
            bookModel.setBookVersion(models.get(i).getFragments().booksModel().getBookVersion());
            bookModel.setBrowserQuantity(models.get(i).getFragments().booksModel().getBrowserQuantity());
            bookModel.setContent(models.get(i).getFragments().booksModel().getContent());
            bookModel.setCover(models.get(i).getFragments().booksModel().getCover());
            bookModel.setDescription(models.get(i).getFragments().booksModel().getDescription());
            bookModel.setDifficulty(models.get(i).getFragments().booksModel().getDifficulty());
            bookModel.setDifficultyId(models.get(i).getFragments().booksModel().getDifficultyId());
            bookModel.setFavoriteQuantity(models.get(i).getFragments().booksModel().getFavoriteQuantity());
            bookModel.setHaveRead(models.get(i).getFragments().booksModel().getHaveRead());
            bookModel.setHaveRecorded(models.get(i).getFragments().booksModel().getHaveRecorded());
            bookModel.setHaveToldStory(models.get(i).getFragments().booksModel().getHaveToldStory());
            bookModel.setHaveTraceReadRecord(models.get(i).getFragments().booksModel().getHaveTraceReadRecord());
            bookModel.setHorizontalCover(models.get(i).getFragments().booksModel().getHorizontalCover());
            bookModel.setId(models.get(i).getFragments().booksModel().getId());
            bookModel.setIsFavorite(models.get(i).getFragments().booksModel().getIsFavorite());
            bookModel.setIsRead(models.get(i).getFragments().booksModel().getIsRead());
            bookModel.setLabelNames(models.get(i).getFragments().booksModel().getLabelNames());
            bookModel.setLevel(models.get(i).getFragments().booksModel().getLevel());
            bookModel.setLevelId(models.get(i).getFragments().booksModel().getLevelId());
            bookModel.setLikeQuantity(models.get(i).getFragments().booksModel().getLikeQuantity());
            bookModel.setMusic(models.get(i).getFragments().booksModel().getMusic());
            bookModel.setName(models.get(i).getFragments().booksModel().getName());
            bookModel.setOriginalCover(models.get(i).getFragments().booksModel().getOriginalCover());
            bookModel.setProducer(models.get(i).getFragments().booksModel().getProducer());
            bookModel.setPublishTime(models.get(i).getFragments().booksModel().getPublishTime());
            bookModel.setRecordId(models.get(i).getFragments().booksModel().getRecordId());
            bookModel.setRecordQuantity(models.get(i).getFragments().booksModel().getRecordQuantity());
            bookModel.setRelationWords(models.get(i).getFragments().booksModel().getRelationWords());
            bookModel.setSerialType(models.get(i).getFragments().booksModel().getSerialType());
            bookModel.setShareQuantity(models.get(i).getFragments().booksModel().getShareQuantity());
            bookModel.setShareUrl(models.get(i).getFragments().booksModel().getShareUrl());
            bookModel.setSort(models.get(i).getFragments().booksModel().getSort());
            bookModel.setSubjectIds(models.get(i).getFragments().booksModel().getSubjectIds());
            bookModel.setSubTitle(models.get(i).getFragments().booksModel().getSubTitle());
            bookModel.setTraceReadId(models.get(i).getFragments().booksModel().getTraceReadId());
            bookModel.setType(models.get(i).getFragments().booksModel().getType());
            bookModel.setVideoUrl(models.get(i).getFragments().booksModel().getVideoUrl());
            bookModel.setVip(models.get(i).getFragments().booksModel().getVip());
            bookModel.setVoiceIntroduce(models.get(i).getFragments().booksModel().getVoiceIntroduce());
            bookModel.setWordsCount(models.get(i).getFragments().booksModel().getWordsCount());
            list.add(bookModel);
        }
        return list;
    }

    /**
     * Takes the same BooksByConditionQuery.GetBooksByCondition element type as toBooksModels2 and
     * runs the same copy, so for one input the two return lists whose entries match field by
     * field.
     */
    public static List<BooksModel> toBooksModels10(List<BooksByConditionQuery.GetBooksByCondition> models) {
        List<BooksModel> list = new ArrayList<>();

        // Size is read once per pass from the input; the loop only reads models and never changes
        // it.
        for (int i = 0; i < models.size(); i++) {
            BooksModel bookModel = new BooksModel();
            bookModel.setBookType(models.get(i).getFragments().booksModel().getBookType());
            bookModel.setBookVersion(models.get(i).getFragments().booksModel().getBookVersion());
            bookModel.setBrowserQuantity(models.get(i).getFragments().booksModel().getBrowserQuantity());
            bookModel.setContent(models.get(i).getFragments().booksModel().getContent());
            bookModel.setCover(models.get(i).getFragments().booksModel().getCover());
            bookModel.setDescription(models.get(i).getFragments().booksModel().getDescription());
            bookModel.setDifficulty(models.get(i).getFragments().booksModel().getDifficulty());
            bookModel.setDifficultyId(models.get(i).getFragments().booksModel().getDifficultyId());
            bookModel.setFavoriteQuantity(models.get(i).getFragments().booksModel().getFavoriteQuantity());
            bookModel.setHaveRead(models.get(i).getFragments().booksModel().getHaveRead());
            bookModel.setHaveRecorded(models.get(i).getFragments().booksModel().getHaveRecorded());
            bookModel.setHaveToldStory(models.get(i).getFragments().booksModel().getHaveToldStory());
            bookModel.setHaveTraceReadRecord(models.get(i).getFragments().booksModel().getHaveTraceReadRecord());
            bookModel.setHorizontalCover(models.get(i).getFragments().booksModel().getHorizontalCover());
            bookModel.setId(models.get(i).getFragments().booksModel().getId());
            bookModel.setIsFavorite(models.get(i).getFragments().booksModel().getIsFavorite());
            bookModel.setIsRead(models.get(i).getFragments().booksModel().getIsRead());
            bookModel.setLabelNames(models.get(i).getFragments().booksModel().getLabelNames());
            bookModel.setLevel(models.get(i).getFragments().booksModel().getLevel());
            bookModel.setLevelId(models.get(i).getFragments().booksModel().getLevelId());
            bookModel.setLikeQuantity(models.get(i).getFragments().booksModel().getLikeQuantity());
            bookModel.setMusic(models.get(i).getFragments().booksModel().getMusic());
            bookModel.setName(models.get(i).getFragments().booksModel().getName());
            bookModel.setOriginalCover(models.get(i).getFragments().booksModel().getOriginalCover());
            bookModel.setProducer(models.get(i).getFragments().booksModel().getProducer());
            bookModel.setPublishTime(models.get(i).getFragments().booksModel().getPublishTime());
            bookModel.setRecordId(models.get(i).getFragments().booksModel().getRecordId());
            bookModel.setRecordQuantity(models.get(i).getFragments().booksModel().getRecordQuantity());
            bookModel.setRelationWords(models.get(i).getFragments().booksModel().getRelationWords());
            bookModel.setSerialType(models.get(i).getFragments().booksModel().getSerialType());
            bookModel.setShareQuantity(models.get(i).getFragments().booksModel().getShareQuantity());
            bookModel.setShareUrl(models.get(i).getFragments().booksModel().getShareUrl());
            bookModel.setSort(models.get(i).getFragments().booksModel().getSort());
            bookModel.setSubjectIds(models.get(i).getFragments().booksModel().getSubjectIds());
            bookModel.setSubTitle(models.get(i).getFragments().booksModel().getSubTitle());
            bookModel.setTraceReadId(models.get(i).getFragments().booksModel().getTraceReadId());
            bookModel.setType(models.get(i).getFragments().booksModel().getType());
            bookModel.setVideoUrl(models.get(i).getFragments().booksModel().getVideoUrl());
            bookModel.setVip(models.get(i).getFragments().booksModel().getVip());
            bookModel.setVoiceIntroduce(models.get(i).getFragments().booksModel().getVoiceIntroduce());
            bookModel.setWordsCount(models.get(i).getFragments().booksModel().getWordsCount());
            list.add(bookModel);
        }
        return list;
    }

    /**
     * Field-by-field copy of BooksByConditionQuery.GetBooksByCondition items into new BooksModel
     * beans. Each bean is filled completely from the item's booksModel fragment before it is
     * added.
     */
    public static List<BooksModel> toBooksModels2(List<BooksByConditionQuery.GetBooksByCondition> models) {
        List<BooksModel> list = new ArrayList<>();

        // Order and count are kept, so output index i always corresponds to input index i.
        for (int i = 0; i < models.size(); i++) {
            BooksModel bookModel = new BooksModel();
            bookModel.setBookType(models.get(i).getFragments().booksModel().getBookType());
            bookModel.setBookVersion(models.get(i).getFragments().booksModel().getBookVersion());
            bookModel.setBrowserQuantity(models.get(i).getFragments().booksModel().getBrowserQuantity());
            bookModel.setContent(models.get(i).getFragments().booksModel().getContent());
            bookModel.setCover(models.get(i).getFragments().booksModel().getCover());
            bookModel.setDescription(models.get(i).getFragments().booksModel().getDescription());
            bookModel.setDifficulty(models.get(i).getFragments().booksModel().getDifficulty());
            bookModel.setDifficultyId(models.get(i).getFragments().booksModel().getDifficultyId());
            bookModel.setFavoriteQuantity(models.get(i).getFragments().booksModel().getFavoriteQuantity());
            bookModel.setHaveRead(models.get(i).getFragments().booksModel().getHaveRead());
            bookModel.setHaveRecorded(models.get(i).getFragments().booksModel().getHaveRecorded());
            bookModel.setHaveToldStory(models.get(i).getFragments().booksModel().getHaveToldStory());
            bookModel.setHaveTraceReadRecord(models.get(i).getFragments().booksModel().getHaveTraceReadRecord());
            bookModel.setHorizontalCover(models.get(i).getFragments().booksModel().getHorizontalCover());
            bookModel.setId(models.get(i).getFragments().booksModel().getId());
            bookModel.setIsFavorite(models.get(i).getFragments().booksModel().getIsFavorite());
            bookModel.setIsRead(models.get(i).getFragments().booksModel().getIsRead());
            bookModel.setLabelNames(models.get(i).getFragments().booksModel().getLabelNames());
            bookModel.setLevel(models.get(i).getFragments().booksModel().getLevel());
            bookModel.setLevelId(models.get(i).getFragments().booksModel().getLevelId());
            bookModel.setLikeQuantity(models.get(i).getFragments().booksModel().getLikeQuantity());
            bookModel.setMusic(models.get(i).getFragments().booksModel().getMusic());
            bookModel.setName(models.get(i).getFragments().booksModel().getName());
            bookModel.setOriginalCover(models.get(i).getFragments().booksModel().getOriginalCover());
            bookModel.setProducer(models.get(i).getFragments().booksModel().getProducer());
            bookModel.setPublishTime(models.get(i).getFragments().booksModel().getPublishTime());
            bookModel.setRecordId(models.get(i).getFragments().booksModel().getRecordId());
            bookModel.setRecordQuantity(models.get(i).getFragments().booksModel().getRecordQuantity());
            bookModel.setRelationWords(models.get(i).getFragments().booksModel().getRelationWords());
            bookModel.setSerialType(models.get(i).getFragments().booksModel().getSerialType());
            bookModel.setShareQuantity(models.get(i).getFragments().booksModel().getShareQuantity());
            bookModel.setShareUrl(models.get(i).getFragments().booksModel().getShareUrl());
            bookModel.setSort(models.get(i).getFragments().booksModel().getSort());
            bookModel.setSubjectIds(models.get(i).getFragments().booksModel().getSubjectIds());
            bookModel.setSubTitle(models.get(i).getFragments().booksModel().getSubTitle());
            bookModel.setTraceReadId(models.get(i).getFragments().booksModel().getTraceReadId());
            bookModel.setType(models.get(i).getFragments().booksModel().getType());
            bookModel.setVideoUrl(models.get(i).getFragments().booksModel().getVideoUrl());
            bookModel.setVip(models.get(i).getFragments().booksModel().getVip());
            bookModel.setVoiceIntroduce(models.get(i).getFragments().booksModel().getVoiceIntroduce());
            bookModel.setWordsCount(models.get(i).getFragments().booksModel().getWordsCount());
            list.add(bookModel);
        }
        return list;
    }

    /**
     * Same field-by-field copy as toBooksModels, for the books of TraceReadBooksListQuery.
     */
    public static List<BooksModel> toBooksModels3(List<TraceReadBooksListQuery.GetTraceReadBook> models) {
        // The result list is created before the loop, so an empty input still returns an empty,
        // non-null list.
        List<BooksModel> list = new ArrayList<>();

        // One BooksModel per input item, all fields read through getFragments().booksModel() as in
        // the other converters. A null fragment anywhere aborts the whole call with an exception.
        for (int i = 0; i < models.size(); i++) {
            BooksModel bookModel = new BooksModel();
            bookModel.setBookType(models.get(i).getFragments().booksModel().getBookType());
            bookModel.setBookVersion(models.get(i).getFragments().booksModel().getBookVersion());
            bookModel.setBrowserQuantity(models.get(i).getFragments().booksModel().getBrowserQuantity());
            bookModel.setContent(models.get(i).getFragments().booksModel().getContent());
            bookModel.setCover(models.get(i).getFragments().booksModel().getCover());
            bookModel.setDescription(models.get(i).getFragments().booksModel().getDescription());
            bookModel.setDifficulty(models.get(i).getFragments().booksModel().getDifficulty());
            bookModel.setDifficultyId(models.get(i).getFragments().booksModel().getDifficultyId());
            bookModel.setFavoriteQuantity(models.get(i).getFragments().booksModel().getFavoriteQuantity());
            bookModel.setHaveRead(models.get(i).getFragments().booksModel().getHaveRead());
            bookModel.setHaveRecorded(models.get(i).getFragments().booksModel().getHaveRecorded());
            bookModel.setHaveToldStory(models.get(i).getFragments().booksModel().getHaveToldStory());
            bookModel.setHaveTraceReadRecord(models.get(i).getFragments().booksModel().getHaveTraceReadRecord());
            bookModel.setHorizontalCover(models.get(i).getFragments().booksModel().getHorizontalCover());
            bookModel.setId(models.get(i).getFragments().booksModel().getId());
            bookModel.setIsFavorite(models.get(i).getFragments().booksModel().getIsFavorite());
            bookModel.setIsRead(models.get(i).getFragments().booksModel().getIsRead());
            bookModel.setLabelNames(models.get(i).getFragments().booksModel().getLabelNames());
            bookModel.setLevel(models.get(i).getFragments().booksModel().getLevel());
            bookModel.setLevelId(models.get(i).getFragments().booksModel().getLevelId());
            bookModel.setLikeQuantity(models.get(i).getFragments().booksModel().getLikeQuantity());
            bookModel.setMusic(models.get(i).getFragments().booksModel().getMusic());
            bookModel.setName(models.get(i).getFragments().booksModel().getName());
            bookModel.setOriginalCover(models.get(i).getFragments().booksModel().getOriginalCover());
            bookModel.setProducer(models.get(i).getFragments().booksModel().getProducer());
            bookModel.setPublishTime(models.get(i).getFragments().booksModel().getPublishTime());
            bookModel.setRecordId(models.get(i).getFragments().booksModel().getRecordId());
            bookModel.setRecordQuantity(models.get(i).getFragments().booksModel().getRecordQuantity());
            bookModel.setRelationWords(models.get(i).getFragments().booksModel().getRelationWords());
            bookModel.setSerialType(models.get(i).getFragments().booksModel().getSerialType());
            bookModel.setShareQuantity(models.get(i).getFragments().booksModel().getShareQuantity());
            bookModel.setShareUrl(models.get(i).getFragments().booksModel().getShareUrl());
            bookModel.setSort(models.get(i).getFragments().booksModel().getSort());
            bookModel.setSubjectIds(models.get(i).getFragments().booksModel().getSubjectIds());
            bookModel.setSubTitle(models.get(i).getFragments().booksModel().getSubTitle());
            bookModel.setTraceReadId(models.get(i).getFragments().booksModel().getTraceReadId());
            bookModel.setType(models.get(i).getFragments().booksModel().getType());
            bookModel.setVideoUrl(models.get(i).getFragments().booksModel().getVideoUrl());
            bookModel.setVip(models.get(i).getFragments().booksModel().getVip());
            bookModel.setVoiceIntroduce(models.get(i).getFragments().booksModel().getVoiceIntroduce());
            bookModel.setWordsCount(models.get(i).getFragments().booksModel().getWordsCount());
            list.add(bookModel);
        }
        return list;
    }

    /**
     * Replaces full-width and Chinese punctuation with ASCII equivalents and leaves all other
     * characters as they are. For example, "你好，世界！" becomes "你好,世界!". A null text throws at the
     * first replaceAll.
     */
    public static String replaceChinesePunctuation(String text) {
        // The two arrays are parallel: chinese[i] is replaced by english[i], so any new entry must
        // go into both at the same index. Some targets are approximate: 《 and 》 map to angle
        // brackets, 【 and 】 to braces, and curly quotes to straight ones.
        String[] chinese = {"！", "，", "。", "；", "～", "《", "》", "（", "）", "？", "”", "｛", "｝", "“", "：", "【", "】", "”", "‘", "’"};
        String[] english = {"!", ",", ".", ";", "~", "<", ">", "(", ")", "?", "\"", "{", "}", "\"", ":", "{", "}", "\"", "'", "'"};
        // Replacements run one after another over the whole string, each pass using the output of
        // the one before.
        for (int i = 0; i < chinese.length; i++) {
            // replaceAll takes a regex, but none of these punctuation characters is a regex
            // metacharacter, so each is matched literally. A character such as "." or "(" added to
            // the chinese array would need quoting first.
            text = text.replaceAll(chinese[i], english[i]);
        }
        return text;
    }

    /**
     * Converts density-independent pixels to physical pixels for the given resources' display. The
     * result is a float that is not rounded, so callers that need whole pixels must round or cast
     * it.
     */
    public static float dpToPx(float dp, Resources resources) {
        // For DIP units, applyDimension multiplies by the display density: 16dp at density 3.0
        // gives 48.0f. A null resources throws.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    /**
     * Builds count placeholder BooksModel objects whose fields are zeros, mostly empty strings and
     * a trailing -1. A count of zero or less gives an empty list.
     */
    public static List<BooksModel> createEmptyBooks(int count) {
        List<BooksModel> empties = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // The arguments are positional and must follow BooksModel's constructor order exactly;
            // swapping two of the same type still compiles but fills the wrong field.
            BooksModel bookModel = new BooksModel(0, "", 0, "", 0, 0, "", "", ",", "", 0, "", "", "", 0,
                    0, 0, 0, 0, 0, 0, "", "", "", 0, "",
                    "", 0, 0, "", "", "", 0, 0, 0, 0,
                    0, "", "", "", -1);
            // A new object is built on each pass, so changing one placeholder leaves the others
            // untouched.
            empties.add(bookModel);
        }
        return empties;
    }

    /**
     * Same idea as createEmptyBooks for BookListListModel: count placeholder entries with zero and
     * empty-string fields and a -1. Zero or a negative count returns an empty list.
     */
    public static List<BookListListModel> createEmptyBookLists(int count) {
        List<BookListListModel> empties = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Positional constructor arguments, built anew for each entry, so no two list elements
            // are the same instance.
            BookListListModel booklistModel = new BookListListModel(0, "", "", "", "", 0, 0, 0, -1, "", "");
            empties.add(booklistModel);
        }
        return empties;
    }

    /**
     * Draws a View into a new ARGB_8888 Bitmap sized to the view's unconstrained measured size,
     * not its on-screen size. Returns null for a null view, for a zero measured width or height,
     * or when memory runs out twice.
     */
    public static Bitmap captureViewBitmap(View view) {
        // Checked first so no drawing-cache state is touched for a null view.
        if (view == null) return null;
        Bitmap screenshot = null;
        // Turns the drawing cache on for the capture. Every exit path after this turns it off
        // again, including the second out-of-memory return, and that also happens if the view had
        // it on before the call.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // Size 0 with UNSPECIFIED lets the view pick whatever size its content wants. The same
        // spec serves as both width and height, so neither dimension is limited by the parent or
        // screen.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Measuring replaces the view's measured width and height with these unconstrained values,
        // which the layout call below then uses.
        view.measure(widthMeasureSpec, widthMeasureSpec);
        // A view that measures to zero in either direction gets no bitmap, since createBitmap
        // rejects zero sizes; the method then falls through to cleanup and returns null.
        if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
            try {
                // At 4 bytes per pixel, a 1080 × 2400 view needs 10,368,000 bytes (about 9.9 MiB),
                // which is why an OutOfMemoryError is caught here instead of being left to crash
                // the app.
                screenshot = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError e0) {
                // Retry once after a GC; give up if memory is still short.
                System.gc();
                // The second try uses the same size and config; there is no fallback to a smaller
                // bitmap.
                try {
                    screenshot = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                } catch (OutOfMemoryError e1) {
                    // Undoes the cache setup before returning, because this path skips the shared
                    // cleanup at the end; screenshot is still null here.
                    view.destroyDrawingCache();
                    view.setDrawingCacheEnabled(false);
                    return screenshot;
                }
            }
            // The canvas draws straight into screenshot, so whatever view.draw paints ends up in
            // the returned bitmap.
            Canvas canvas = new Canvas(screenshot);
            Paint paint = new Paint();
            canvas.drawBitmap(screenshot, 0, screenshot.getHeight(), paint);
            // Renders the view into the bitmap through the canvas that wraps it, laid out at the
            // measured size, then puts it back where it was on screen.
            int left = view.getLeft(), top = view.getTop(), right = view.getRight(), bottom = view.getBottom();
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
            // Must run after draw: without it the view would keep the origin-based bounds set for
            // the capture until its parent lays it out again.
            view.layout(left, top, right, bottom);
        }
        // Shared cleanup for the normal path and the zero-size path, leaving the view with its
        // drawing cache off.
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(false);
        // The caller gets the only reference to the bitmap; this method keeps none.
        return screenshot;
    }

    /**
     * Does not select the tab right away. It queues a TabSelectRunnable built from the layout and
     * position, then returns at once. The position is not checked against the tab count here.
     */
    public static void selectTabLater(final TabLayout layout, final int position) {
        // View.post puts the runnable on the UI thread's message queue, so it runs after the work
        // already queued there, such as a layout pass started by adding tabs.
        layout.post(new TabSelectRunnable(layout, position));
    }
}
