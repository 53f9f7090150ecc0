/*
 * Three ways to locate a prize image, told apart by subclass: a resource id, a local file, or a
 * remote URL string.
 */
package com.mivara.data.model.enumeration

import java.io.File

sealed class PrizeImageSource  {
    /**
     * 图片的xml资源文件id
     */
    class Drawable(val resId: Int) : PrizeImageSource()

    /**
     * 文件
     */
    class Storage(val file: File) : PrizeImageSource()

    /**
     * 图片的url地址
     */
    class Remote(val url: String) : PrizeImageSource()
}
