/*
 * Answers package queries against the system package manager, reads this app's own version, and
 * turns image files into byte arrays, size-limited bitmaps or Base64 text. The rest is string
 * formatting: masking phone numbers, turning second-based timestamps into dates, and rounding
 * scores. Every method is static and keeps no state, so calls can come in any order. Most of them
 * catch their own lookup or parse failure and return a fallback instead of throwing.
 */
package com.example.yunlian.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * App and image helpers: installed-client checks, version info, image files to Base64, and
 * display strings.
 */
public class Util {

    /**
     * Looking up a package that is not installed throws NameNotFoundException, so the catch turns
     * that case into false. Each of the four checks below passes one fixed package name here.
     */
    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isQQClientAvailable(Context context) {
        return isInstalled(context, "com.tencent.mobileqq");
    }

    public static boolean isWeiboInstalled(Context context) {
        return isInstalled(context, "com.sina.weibo");
    }

    public static boolean checkAliPayInstalled(Context context) {
        return isInstalled(context, "com.eg.android.AlipayGphone");
    }

    public static int getLocalVersionCode(Context context) {
        try {
            // Looks up this app's own package. If the lookup fails, the method returns 0, and
            // getLocalVersionName returns "" in the same case.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String getLocalVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Reads a whole file into memory.
     */
    public static byte[] readStream(String path) throws IOException {
        // A missing file throws from this constructor before the try begins. Once the file is
        // open, the finally closes it even if a read throws.
        InputStream in = new FileInputStream(path);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            // read returns -1 at end of file. Only len bytes are copied, because the last read may
            // fill the buffer only in part.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    public static Bitmap getBitemapFromFile(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Decodes an image file scaled down to at most 480x800, then lowers the JPEG quality until it
     * fits in about 100 KB.
     */
    public static Bitmap getimage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // In this first pass only the image size is written into options and no pixels are
        // allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int scale = 1;
        // The sample size doubles until both sides fit. For example, a 2000x3000 image goes
        // through 2, 4 and then 8, which gives 250x375.
        while (options.outWidth / scale > 480 || options.outHeight / scale > 800) {
            scale *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = scale;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // An unreadable or non-image file decodes to null and is returned as null.
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality steps down from 100 in tens and stops at 10 even if the data is still over 100
        // KB, so there are at most ten encodings.
        while (out.toByteArray().length > 100 * 1024 && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        // The returned bitmap is decoded from the compressed bytes, so it carries the JPEG loss.
        // Its size in memory depends on its pixel count, not on the 100 KB limit.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * JPEG-encodes the bitmap and returns it as Base64 text.
     */
    public static String Bitmap2StrByBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        // Base64.DEFAULT is used without NO_WRAP, so the encoded text contains line breaks.
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    /**
     * Hides the middle four digits of a phone number, e.g. 13812345678 gives 138****5678.
     */
    public static String settingPhone(String phone) {
        // Null or text shorter than 11 characters comes back unchanged. Longer text keeps
        // everything from index 7 onward.
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * A unix time in seconds as "yyyy-MM-dd HH:mm:ss"; other text is returned unchanged.
     */
    public static String stringDate(String seconds) {
        try {
            // The input is in seconds, hence the multiplication by 1000. Null or non-numeric text
            // makes parseLong throw NumberFormatException and is returned as it came.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(Long.parseLong(seconds) * 1000));
        } catch (NumberFormatException e) {
            return seconds;
        }
    }

    public static boolean isEmpty(List<String> list) {
        return list == null || list.isEmpty();
    }

    /**
     * A score with one decimal, e.g. "4.86" gives "4.9". Other text is returned unchanged.
     */
    public static String getOne(String score) {
        try {
            // Locale.US keeps a dot as the decimal separator whatever the device locale is. Null
            // text throws NullPointerException, which the broad catch turns into a null return.
            return String.format(Locale.US, "%.1f", Double.parseDouble(score));
        } catch (Exception e) {
            return score;
        }
    }
}
