/*
 * Returns the app-specific external music and movies directory paths by delegating to utilcode's
 * PathUtils, reading them afresh on each call.
 */
package com.jalmetro.common.utils

import com.blankj.utilcode.util.PathUtils

/**
 * 获取应用外部存储路径的工具类
 * - 音乐目录
 * - 电影目录
 *
 */
object StoragePaths {
    /**
     * 获取应用外部存储音乐目录路径
     */
    fun getMusicPath(): String {
        return PathUtils.getExternalAppMusicPath()
    }

    /**
     * 获取应用外部存储电影目录路径
     */
    val moviesPath: String
        get() = PathUtils.getExternalAppMoviesPath()
}
