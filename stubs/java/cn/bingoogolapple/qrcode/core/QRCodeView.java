/*
 * Stand-in for BGAQRCode (cn.bingoogolapple.qrcode), not the real library: written from this app's
 * callers only. The scanner view of ZBarView. There is no camera here: the camera, scan-rect, spot
 * and flashlight calls only keep their state, so no frame is ever scanned and the delegate is never
 * called from the camera. Decoding of given YUV data is in ZBarView.processData.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {

    /** Receives scan results and camera errors. */
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }

    private Delegate delegate;
    private boolean cameraStarted;
    private boolean scanRectShown;
    private boolean spotting;
    private boolean flashlightOn;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        cameraStarted = true;
    }

    public void stopCamera() {
        cameraStarted = false;
        spotting = false;
        flashlightOn = false;
    }

    public void showScanRect() {
        scanRectShown = true;
    }

    public void startSpot() {
        spotting = true;
    }

    public void stopSpot() {
        spotting = false;
    }

    public void openFlashlight() {
        flashlightOn = true;
    }

    public void closeFlashlight() {
        flashlightOn = false;
    }

    public void onDestroy() {
        stopCamera();
        scanRectShown = false;
        delegate = null;
    }
}
