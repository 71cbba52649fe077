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
        for (int i = 0; i < pbBookListDtoList.size(); i++) {
            BookListListModel mode = new BookListListModel();
            mode.setCover(pbBookListDtoList.get(i).getFragments().getBookListFragment().getBookList().getCover());
            mode.setDescription(pbBookListDtoList.get(i).getFragments().getBookListFragment().getBookList().getDescription());
            mode.setId(pbBookListDtoList.get(i).getFragments().getBookListFragment().getBookList().getId() == null ? 0 : pbBookListDtoList.get(i).getFragments().getBookListFragment().getBookList().getId().intValue());
            mode.setName(pbBookListDtoList.get(i).getFragments().getBookListFragment().getBookList().getName());
            mode.setSort(pbBookListDtoList.get(i).getFragments().getBookListFragment().getBookList().getSort() == null ? 0 : pbBookListDtoList.get(i).getFragments().getBookListFragment().getBookList().getSort().intValue());
            mode.setTotalBooks(pbBookListDtoList.get(i).getFragments().getBookListFragment().getBookList().getTotalBooks() == null ? 0 : pbBookListDtoList.get(i).getFragments().getBookListFragment().getBookList().getTotalBooks().intValue());
            mode.setSubCover(pbBookListDtoList.get(i).getFragments().getBookListFragment().getBookList().getSubCover());
            mode.setSortType(pbBookListDtoList.get(i).getFragments().getBookListFragment().getBookList().getTotalBooks() == null ? 0 : pbBookListDtoList.get(i).getFragments().getBookListFragment().getBookList().getTotalBooks().intValue());
            mode.setNewCover(pbBookListDtoList.get(i).getFragments().getBookListFragment().getBookList().getNewCover());
            mode.setSubTitle(pbBookListDtoList.get(i).getFragments().getBookListFragment().getBookList().getSubTitle());

            bookListListModels.add(mode);
        }
        return bookListListModels;
    }
}
