package com.ralvivex.bookplayer.b.b;

// 空项
public class EmptyItem {
}
