/*
 * Builds OkHttp multipart/form-data request bodies for uploads by turning local file paths or
 * picker LocalMedia items into file parts and a string map into text fields. Each file part is
 * named after its file, and most methods label it image/png. Several methods first write extra
 * entries into the caller's parms map, so that map is changed by the call. Text fields come out in
 * HashMap order, which is not fixed.
 */
package com.example.yunlian.farmer.file

import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 构建上传的文件请求
 */
class MultipartBuilder {
    /**
     * 把文件封装成流 上传
     */
    //单个文件上传，http 地址则作为普通参数
    fun fileToMultipartBody(key: String, filePath: String?, imageType: MediaType, parms: HashMap<String, String>): MultipartBody {
        val builder = MultipartBody.Builder()
        if (filePath != null) {
            // A path containing "http:" counts as already uploaded: it is stored in parms under
            // key, so it is sent as a plain text field, and the caller's map keeps that entry.
            if (filePath.contains("http:")) {
                parms[key] = filePath
            } else {
                val file = File(filePath)
                val body = RequestBody.create(imageType, file)
                // The part's filename is the last path segment, e.g. /sdcard/a/b.jpg is sent as
                // b.jpg.
                builder.addFormDataPart(key, file.name, body)
            }
        }

        // This runs after the file branch, so a URL stored in parms above is included; a null
        // filePath gives a body of text fields only.
        for ((k, v) in parms) {
            builder.addFormDataPart(k, v)
        }

        // The builder defaults to multipart/mixed; FORM sets the content type to
        // multipart/form-data.
        builder.setType(MultipartBody.FORM)
        return builder.build()
    }


    /**
     * Sends exactly three image parts, each labelled image/png whatever the file really is,
     * followed by the text fields; all three paths are required.
     */
    fun fileToAuthBody(key1: String, filePath1: String, key2: String, filePath2: String, key3: String, filePath3: String, parms: HashMap<String, String>): MultipartBody {
        val builder = MultipartBody.Builder()
        val file1 = File(filePath1)
        val body1 = RequestBody.create(MediaType.parse("image/png"), file1)
        builder.addFormDataPart(key1, file1.name, body1)

        val file2 = File(filePath2)
        val body2 = RequestBody.create(MediaType.parse("image/png"), file2)
        builder.addFormDataPart(key2, file2.name, body2)

        val file3 = File(filePath3)
        val body3 = RequestBody.create(MediaType.parse("image/png"), file3)
        builder.addFormDataPart(key3, file3.name, body3)

        for ((k, v) in parms) {
            builder.addFormDataPart(k, v)
        }

        builder.setType(MultipartBody.FORM)
        return builder.build()
    }

    /**
     * @param indexkey 封面Key
     * @param indexFile 封面图片
     * @param imagesKey 产品图片Key
     * @param iamgesFiles 产品图片
     * @param parms 其他参数
     */
    fun productMultipartBody(indexkey: String, indexFile: String, imagesKey: String, iamgesFiles: MutableList<String>, parms: HashMap<String, String>): MultipartBody {
        val builder = MultipartBody.Builder()

        // Here the text fields are written before the images, and parms is only read.
        for ((k, v) in parms) {
            builder.addFormDataPart(k, v)
        }

        // An empty cover path skips the cover part.
        if (indexFile.isNotEmpty()) {
            val file = File(indexFile)
            val body = RequestBody.create(MediaType.parse("image/png"), file)
            builder.addFormDataPart(indexkey, file.name, body)
        }

        if (iamgesFiles.isNotEmpty()) {
            // Every product image uses the same imagesKey, so two paths give two parts that are
            // both named imagesKey.
            for (s in iamgesFiles) {
                val file = File(s)
                val body = RequestBody.create(MediaType.parse("image/png"), file)
                builder.addFormDataPart(imagesKey, file.name, body)
            }
        }

        builder.setType(MultipartBody.FORM)
        return builder.build()
    }

    /**
     * 编辑产品  上传
     * @param indexkey 封面Key
     * @param indexFile 封面图片，为空时使用 indexUrl
     * @param indexStringkey 封面地址Key
     * @param indexUrl 封面地址
     * @param imagesKey 主图Key 数组形式
     * @param chanPinFileImgs 新选的主图文件
     * @param iamgesStringFiles 编辑传来的字符串图片 没有修改
     * @param detailsKey 产品详情图片Key
     * @param mDetailFileImgs 新选的详情图片文件
     * @param detailsStringFiles 编辑传来的字符串详情图片 没有修改
     */
    fun productEditMultipartBody(
        indexkey: String,
        indexFile: LocalMedia?,
        indexStringkey: String,
        indexUrl: String,
        imagesKey: String,
        chanPinFileImgs: MutableList<String>,
        iamgesStringFiles: MutableList<String>,
        detailsKey: String,
        mDetailFileImgs: MutableList<String>,
        detailsStringFiles: MutableList<String>,
        parms: HashMap<String, String>
    ): MultipartBody {
        val builder = MultipartBody.Builder()

        // A newly picked cover is uploaded from its compressed path; otherwise the existing cover
        // URL is put into parms under indexStringkey and sent as text.
        if (null != indexFile) {
            val file = File(indexFile.compressPath)
            val body = RequestBody.create(MediaType.parse("image/png"), file)
            builder.addFormDataPart(indexkey, file.name, body)
        } else {
            parms[indexStringkey] = indexUrl
        }

        if (chanPinFileImgs.isNotEmpty()) {
            //非string类型参数，把文件封装成流 上传
            for (s in chanPinFileImgs) {
                val file = File(s)
                val body = RequestBody.create(MediaType.parse("image/png"), file)
                // New main images use imagesKey plus "[ ]" with the space, so for imagesKey "imgs"
                // each part is named "imgs[ ]". This keeps them apart from the plain "imgs" text
                // field below.
                builder.addFormDataPart("$imagesKey[ ]", file.name, body)
            }
        }

        if (iamgesStringFiles.isNotEmpty()) {
            //字符串列表
            val gson = Gson()
            // Unchanged images become one JSON-array text field, e.g. u1.png and u2.png give
            // ["u1.png","u2.png"]; this replaces any imagesKey entry already in parms.
            parms[imagesKey] = gson.toJson(iamgesStringFiles)
        }

        if (mDetailFileImgs.isNotEmpty()) {
            for (s in mDetailFileImgs) {
                val file = File(s)
                val body = RequestBody.create(MediaType.parse("image/png"), file)
                // Detail images follow the same scheme: new files go under detailsKey plus "[ ]",
                // and unchanged ones go as JSON under detailsKey.
                builder.addFormDataPart("$detailsKey[ ]", file.name, body)
            }
        }

        if (detailsStringFiles.isNotEmpty()) {
            //字符串列表
            val gson = Gson()
            parms[detailsKey] = gson.toJson(detailsStringFiles)
        }

        // This must run last, because the cover URL and both JSON lists are placed into parms
        // above and reach the body only through this loop.
        for ((k, v) in parms) {
            builder.addFormDataPart(k, v)
        }

        builder.setType(MultipartBody.FORM)
        return builder.build()
    }

    /**
     * 发布文章
     */
    fun publishArticle(key: String, files: List<LocalMedia>, imageType: MediaType, parms: HashMap<String, String>): MultipartBody {
        val builder = MultipartBody.Builder()
        for (media in files) {
            var path: String
            // The compressed file is used when the picker produced one; otherwise the original
            // path is uploaded.
            path = if (media.compressPath == null) {
                media.path
            } else {
                media.compressPath
            }
            val file = File(path)
            val body = RequestBody.create(imageType, file)
            // All files share the single field name key.
            builder.addFormDataPart(key, file.name, body)
        }

        for ((k, v) in parms) {
            builder.addFormDataPart(k, v)
        }
        builder.setType(MultipartBody.FORM)
        return builder.build()
    }

    /**
     * 编辑文章
     */
    fun publishEditArticle(key: String, files: List<String>?, imageType: MediaType, parms: HashMap<String, String>): MultipartBody {
        val builder = MultipartBody.Builder()
        if (files != null) {
            for (media in files) {
                val file = File(media)
                // Only entries naming an existing regular file are uploaded; URLs or missing paths
                // are skipped without error, and a null list sends text fields only.
                if (file.isFile) {
                    val body = RequestBody.create(imageType, file)
                    builder.addFormDataPart(key, file.name, body)
                }

            }
        }


        for ((k, v) in parms) {
            builder.addFormDataPart(k, v)
        }

        builder.setType(MultipartBody.FORM)
        return builder.build()
    }


    /**
     * 把文件封装成流 上传
     */
    //多张图片上传
    fun filesToMultipartBody(key: String, files: List<LocalMedia>, imageType: MediaType): MultipartBody {
        val builder = MultipartBody.Builder()
        for (media in files) {
            var path: String
            // This uses the same path choice as publishArticle but adds no text fields.
            path = if (media.compressPath == null) {
                media.path
            } else {
                media.compressPath
            }
            val file = File(path)
            val body = RequestBody.create(imageType, file)
            builder.addFormDataPart(key, file.name, body)
        }

        builder.setType(MultipartBody.FORM)
        // With an empty list the body has no parts, and OkHttp's build() throws because a
        // multipart body needs at least one part.
        return builder.build()
    }
}
