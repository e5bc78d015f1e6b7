/*
 * Tests JsonParse's rules for server answers: telling JSON from a non-JSON body, reading the whole
 * answer into a bean, reading only data when code is 1, matching the success message exactly, and
 * building lists from arrays or from data. These rules hold for every NetUtil caller.
 */
package com.example.yunlian.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.example.yunlian.bean.ShareUrlBean;

import org.junit.Test;

import java.util.ArrayList;

/** The answer rules every NetUtil caller rests on: JSON or not, then the bean. */
public class JsonParseTest {

    @Test
    public void tellsJsonFromAnErrorPage() {
        assertTrue(JsonParse.isGoodJson("{\"code\":1,\"msg\":\"ok\"}"));
        // A plain-text error body is not JSON, so callers can reject it before parsing.
        assertFalse(JsonParse.isGoodJson("404 Not Found"));
    }

    @Test
    public void readsTheWholeAnswerIntoItsBean() {
        ShareUrlBean bean = JsonParse.getFromMessageJson(
                "{\"code\":1,\"msg\":\"ok\",\"data\":{\"url\":\"http://x/s\",\"title\":\"t\"}}", ShareUrlBean.class);
        assertEquals(1, bean.code);
        assertEquals("http://x/s", bean.data.url);
        // A JSON array where an object is expected yields null rather than throwing.
        assertNull(JsonParse.getFromMessageJson("[1,2]", ShareUrlBean.class));
    }

    @Test
    public void getFromJsonGivesDataOnlyForCodeOne() {
        ShareUrlBean.DataBean data = JsonParse.getFromJson("{\"code\":1,\"data\":{\"title\":\"t\"}}", ShareUrlBean.DataBean.class);
        assertEquals("t", data.title);
        // Any code other than 1, such as 1000, yields null even when data is present.
        assertNull(JsonParse.getFromJson("{\"code\":1000,\"data\":{\"title\":\"t\"}}", ShareUrlBean.DataBean.class));
    }

    @Test
    public void isSuccessOnlyForMsgSuccess() {
        assertTrue(JsonParse.isSuccess("{\"msg\":\"success\"}"));
        // The match is case-sensitive, and an answer with no msg is not a success.
        assertFalse(JsonParse.isSuccess("{\"msg\":\"Success\"}"));
        assertFalse(JsonParse.isSuccess("{\"code\":1}"));
    }

    @Test
    public void listsFromArraysAndFromData() {
        ArrayList<ShareUrlBean.DataBean> list = JsonParse.jsonToArrayList("[{\"title\":\"a\"},{\"title\":\"b\"}]", ShareUrlBean.DataBean.class);
        assertEquals("b", list.get(1).title);
        // A data object that is not an array still gives a list, here with one element.
        assertEquals(1, JsonParse.getListFromJson("{\"code\":1,\"data\":{\"title\":\"a\"}}", ShareUrlBean.DataBean.class).size());
        // Code 0 yields null, not an empty list.
        assertNull(JsonParse.getListFromJson("{\"code\":0,\"data\":[]}", ShareUrlBean.DataBean.class));
        assertEquals("b", JsonParse.getListFromMessageJson("{\"code\":1,\"data\":[{\"title\":\"a\"},{\"title\":\"b\"}]}", ShareUrlBean.DataBean.class).get(1).title);
    }
}
