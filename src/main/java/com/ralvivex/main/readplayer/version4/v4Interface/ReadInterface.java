/*
 * Opens and closes a book and its audio; both open calls take an int.
 */
package com.ralvivex.main.readplayer.version4.v4Interface;

public interface ReadInterface {
	/**
	 * 关闭音频
	 */
	public void closeAudio();
	/**
	 * 合上绘本
	 */
	public void closeBook();
	/**
	 * 打开音频
	 */
	public void openAudio(int val);
	/**
	 * 打开绘本
	 */
	public void openBook(int val);
}
