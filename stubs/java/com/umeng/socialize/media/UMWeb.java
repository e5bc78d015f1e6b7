/*
 * Stand-in for the UMeng Share SDK (com.umeng.socialize), not the real library: written from this
 * app's callers only. No share service can be had here, so nothing is ever shared:
 * a web page to share; only its title and description are kept (the app sets them with Kotlin
 * property syntax, which needs the getters), the URL and thumbnail go nowhere.
 */
package com.umeng.socialize.media;

public class UMWeb {
    private String title;
    private String description;

    public UMWeb(String url) {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
    }
}
