/*
 * Turns a content or file Uri into a File that can be read directly. A file Uri maps straight to
 * its path. Any other Uri is copied through the ContentResolver into a new file in the cache
 * directory.
 */
package com.obravan.necesstore.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 把 uri 指向的内容复制到缓存目录, file:// 直接返回对应文件
     */
    public static File uriToFile(Uri uri, Context context) {
        if ("file".equals(uri.getScheme())) return new File(uri.getPath());
        // nanoTime keeps successive copies from colliding. The ".jpg" extension is added whatever
        // the content actually is.
        File file = new File(context.getCacheDir(), "upload_" + System.nanoTime() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int length;
            while (in != null && (length = in.read(buffer)) != -1) out.write(buffer, 0, length);
        } catch (IOException e) {
            // Read failures are rethrown unchecked, so callers get an exception instead of a null
            // file.
            throw new IllegalStateException("Can not read " + uri, e);
        }
        return file;
    }
}
