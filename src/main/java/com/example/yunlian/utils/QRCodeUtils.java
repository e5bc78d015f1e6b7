/*
 * Builds QR code bitmaps with ZXing. The text is encoded straight to a square BitMatrix at the
 * requested pixel size, then copied into an int pixel array, black for set modules and white
 * otherwise, and passed to Bitmap.setPixels. The logo variant also raises error correction to
 * level H and overwrites a centred square with a scaled icon. IMAGE_HALFWIDTH is static state that
 * the logo method overwrites on every call.
 */
package com.example.yunlian.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class QRCodeUtils {
    /**
     * Half the side of the centred logo square in pixels. createQRCodeWithLogo sets it to
     * imgSize/10, e.g. 40 for a 400-pixel code.
     */
    private static int IMAGE_HALFWIDTH=50;//宽度值，影响中间图片大小
    /**
     * 生成没有logo的二维码图片
     * @param textContent
     * @param imgSize:生成图片的大小
     * @return
     */
    public static Bitmap createQrCode(String textContent, int imgSize){
        try {
            // 需要引入core包
            QRCodeWriter writer = new QRCodeWriter();
            if(textContent == null || "".equals(textContent) || textContent.length() < 1 ){
                return null;
            }
            // UTF-8 lets non-ASCII text such as Chinese be encoded; every other setting keeps
            // ZXing's defaults.
            Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");

            /** 生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败 */
            BitMatrix matrix = writer.encode(textContent, BarcodeFormat.QR_CODE,
                    imgSize, imgSize, hints);

            /** 二维矩阵转换为一维像素数组,也就是一直横着排了 */
            int[] pixels = new int[imgSize * imgSize];
            // Row-major copy: the module at (x, y) goes to index y*imgSize+x, black when set and
            // white otherwise.
            for (int y = 0; y < imgSize; y++) {
                for (int x = 0; x < imgSize; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * imgSize + x] = 0xff000000;
                    } else {
                        pixels[y * imgSize + x] = 0xffffffff;
                    }
                }
            }

            /**
             * 生成二维码图片的格式，使用RGB_565
             */
            Bitmap bitmap = Bitmap.createBitmap(imgSize, imgSize, Bitmap.Config.RGB_565);
            bitmap.setPixels(pixels, 0, imgSize, 0, 0,imgSize, imgSize);
            return bitmap;

        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Reached when ZXing throws WriterException, e.g. for content too long to fit in a QR
        // code.
        return null;
    }
    //生产二维码
    public static Bitmap createQRCodeWithLogo(String content, int imgSize, Bitmap iconBitmap) {

        try {
            // Logo side scales with the image: imgSize 400 gives a half-width of 40 around the
            // centre.
            IMAGE_HALFWIDTH = imgSize/10;
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8"); // 字符编码
            // Level H tolerates the most damaged modules, so the code can still be read with its
            // centre covered by the logo.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);// 设置二维码容错率
            // Quiet zone of one module instead of ZXing's default of four.
            hints.put(EncodeHintType.MARGIN, 1); // 边框距

            QRCodeWriter qrCodeWriter = new QRCodeWriter();
            BitMatrix bitMatrix = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, imgSize, imgSize, hints);

            int width = bitMatrix.getWidth();// 二维码的宽
            int height = bitMatrix.getHeight();// 二维码的高
            int halfW = width / 2;
            int halfH = height / 2;

            Matrix m = new Matrix();
            // Scale factors that stretch the icon to 2*IMAGE_HALFWIDTH on each side. A 120x60 icon
            // at half-width 40 gets sx 80/120 and sy 80/60, ending near 80x80.
            float sx = (float) 2 * IMAGE_HALFWIDTH / iconBitmap.getWidth();
            float sy = (float) 2 * IMAGE_HALFWIDTH / iconBitmap.getHeight();
            m.setScale(sx, sy);// 设置缩放比例
            //重新绘制中间的Logo图片
            iconBitmap = Bitmap.createBitmap(iconBitmap, 0, 0, iconBitmap.getWidth(), iconBitmap.getHeight(), m, false);

            int[] pixels = new int[imgSize * imgSize];
            for (int y = 0; y < imgSize; y++) {
                for (int x = 0; x < imgSize; x++) {

                    // Strict bounds leave out the edges: for a 400-pixel matrix with half-width
                    // 40, x and y run only from 161 to 239.
                    if (x > halfW - IMAGE_HALFWIDTH && x < halfW + IMAGE_HALFWIDTH
                            && y > halfH - IMAGE_HALFWIDTH
                            && y < halfH + IMAGE_HALFWIDTH) {
                        //该位置用于存放图片信息
                        //记录图片每个像素信息
                        pixels[y * imgSize + x] = iconBitmap.getPixel(x - halfW
                                + IMAGE_HALFWIDTH, y - halfH + IMAGE_HALFWIDTH);
                    } else {
                        if (bitMatrix.get(x, y)) {
                            pixels[y * imgSize + x] = 0xff000000;
                        } else {
                            pixels[y * imgSize + x] = 0xffffffff;
                        }
                    }
                }
            }

            // ARGB_8888 keeps the icon's colours, unlike the RGB_565 used for the plain code.
            Bitmap bitmap = Bitmap.createBitmap(imgSize, imgSize, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, imgSize, 0, 0, imgSize, imgSize);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 扫描二维码图片的方法
     * @return
     */
    public static Result decode(){

        return null;
    }
}
