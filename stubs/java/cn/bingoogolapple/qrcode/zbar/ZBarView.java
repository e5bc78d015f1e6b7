/*
 * Stand-in for BGAQRCode-zbar (cn.bingoogolapple.qrcode.zbar), not the real library: written from
 * this app's callers only. The camera part does nothing (see QRCodeView). processData really
 * decodes: it hands the luminance (Y) plane of YUV420 data to the zxing core library instead of
 * ZBar.
 */
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

public class ZBarView extends QRCodeView {

    public ZBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Decodes a bar code or QR code from YUV420 data of the given size (only the first
     * width * height bytes, the Y plane, are read). isRetry makes the decoder try harder.
     * Returns the text, or null when nothing is found.
     */
    public String processData(byte[] data, int width, int height, boolean isRetry) {
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        if (isRetry) {
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        }
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
