/*
 * Converts GraphQL book-list query results into the app's BookListListModel beans, one bean per
 * input item in the same order. Every field is read from the item's BookListModel fragment; string
 * fields are copied as they are, and numeric fields become int, with 0 for a missing value.
 */
package com.ralvivex.main.utils;

import app.graphql.BookSeriesListQuery;

import com.ralvivex.main.mvp.bean.BookListListModel;

import java.util.ArrayList;
import java.util.List;

public class BookListMapper {

    /**
     * 将BookSeriesListQuery.PbBookListDtoList列表转换为BookListListModel列表
     */
    public static List<BookListListModel> toBookListModels(List<BookSeriesListQuery.PbBookListDtoList> pbBookListDtoList) {
        List<BookListListModel> bookListListModels = new ArrayList<>();
        // A null list throws NullPointerException on size(); an empty list gives an empty result.
        for (int i = 0; i < pbBookListDtoList.size(); i++) {
            BookListListModel mode = new BookListListModel();
            // The getter chain is evaluated again for each field, so a null fragment at any step
            // throws NullPointerException.
            mode.setCover(pbBookListDtoList.get(i).getFragments().getBookListModel().getCover());
            mode.setDescription(pbBookListDtoList.get(i).getFragments().getBookListModel().getDescription());
            // A null id becomes 0 instead of failing on unboxing; sort, totalBooks and sortType
            // below follow the same rule, so afterwards a missing value and a real 0 cannot be
            // told apart.
            mode.setId(pbBookListDtoList.get(i).getFragments().getBookListModel().getId() == null ? 0 : pbBookListDtoList.get(i).getFragments().getBookListModel().getId().intValue());
            mode.setName(pbBookListDtoList.get(i).getFragments().getBookListModel().getName());
            mode.setSort(pbBookListDtoList.get(i).getFragments().getBookListModel().getSort() == null ? 0 : pbBookListDtoList.get(i).getFragments().getBookListModel().getSort().intValue());
            mode.setTotalBooks(pbBookListDtoList.get(i).getFragments().getBookListModel().getTotalBooks() == null ? 0 : pbBookListDtoList.get(i).getFragments().getBookListModel().getTotalBooks().intValue());
            mode.setSubCover(pbBookListDtoList.get(i).getFragments().getBookListModel().getSubCover());
            mode.setSortType(pbBookListDtoList.get(i).getFragments().getBookListModel().getSortType() == null ? 0 : pbBookListDtoList.get(i).getFragments().getBookListModel().getSortType().intValue());
            mode.setNewCover(pbBookListDtoList.get(i).getFragments().getBookListModel().getNewCover());
            mode.setSubTitle(pbBookListDtoList.get(i).getFragments().getBookListModel().getSubTitle());

            bookListListModels.add(mode);
        }
        return bookListListModels;
    }
}
