/*
 * Pairs URL and caption lists with a current index, which starts at zero.
 */
package com.renvevik.objects

import java.util.ArrayList

class ImageBitmapGallery(
    var index: Int = 0,
    var urlList: ArrayList<String> = ArrayList(),
    var captionList: ArrayList<String> = ArrayList()
)
