/* Part of the stand-in server (see StandInServer): the app update check. */
package stubserver;

import java.nio.charset.StandardCharsets;

class AppArea implements Area {
    @Override
    public void register(StandInServer server, Shop shop) {
        // The current release, as the data file gives it; the app compares version_code with its own.
        server.route("api/Version/apply_version", req ->
                StandInServer.json(StandInServer.ok("获取成功", shop.data.getAsJsonObject("version"))));
        // The download: the release's file. Here it is the data file's text, not a signed APK, so
        // the app's signature check rejects it, as it would any file that is not its own build.
        server.route("api/Version/apk_download", req -> StandInServer.bytes("application/vnd.android.package-archive",
                shop.data.getAsJsonObject("version").get("apk").getAsString().getBytes(StandardCharsets.UTF_8)));
    }
}
