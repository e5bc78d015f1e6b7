package com.example.yunlian.ruyi.home;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.example.yunlian.dev.AppDriver;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The RuYi tests' start: a signed-in user opening the module; and a phone with the pay apps. */
public class RuYiTestDevice {
    /** Signs in and opens the module with the Intent of the home menu's RuYi item (menu_id 10). */
    public static AppDriver openRuYi(String phone) throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn(phone, "123456");
        app.open(new Intent(app.top(), MainActivity.class));
        return app;
    }

    /** The Alipay and WeChat apps, which the pay-way popup asks for. */
    public static void installPayApps() {
        for (String pkg : new String[]{"com.eg.android.AlipayGphone", "com.tencent.mm"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
    }
}
