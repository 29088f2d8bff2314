/*
 * Pins the URLs WebUrls builds under the default portal address. Each URL is the wweb_8 path, the
 * page's php name, accid=87 and the id, with scode appended only when a non-empty value is given,
 * encoded as ScodeHelper does. The tests also check appending a user's scode and the two text
 * helpers.
 */
package com.ralnevio.xinxianshi.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralnevio.xinxianshi.data.LoginBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebUrlsTest {
    static final String PORTAL = "http://www.portal.example/wweb_8/";

    @Test
    public void pageBuildersAppendEncodedScodeOnlyWhenGiven() {
        // A null scode leaves the scode parameter out entirely.
        assertEquals(PORTAL + "yellow.php?accid=87&id=5", WebUrls.getYellowUrl("5", null));
        // UTF-8 bytes in URL-safe Base64: '/' becomes '_', and "NDI=" below loses its padding.
        assertEquals(PORTAL + "news.php?accid=87&id=5&scode=5LitPz4_", WebUrls.getNewsUrl("5", "中?>?"));
        assertEquals(PORTAL + "1yuan_products_detail.php?accid=87&pid=12&tid=3&scode=NDI",
                WebUrls.getProductDetailUrl("12", "3", "42"));
        // An empty scode is also left out, as with null.
        assertEquals(PORTAL + "1yuan_products_detail.php?accid=87&pid=12&tid=3", WebUrls.getProductDetailUrl("12", "3", ""));
        String[] pages = {"luck_moneys_detail", "product", "news", "house", "useditem", "share", "shop", "outshop",
                "1yuan_products_comment"};
        String[] built = {WebUrls.getLuckMoneysDetailUrl("1", "42"), WebUrls.getProductUrl("1", "42"),
                WebUrls.getNewsUrl("1", "42"), WebUrls.getHouseUrl("1", "42"), WebUrls.getUsedItemUrl("1", "42"),
                WebUrls.getShareUrl("1", "42"), WebUrls.getShopUrl("1", "42"), WebUrls.getOutShopUrl("1", "42"),
                WebUrls.getProductCommentUrl("1", "42")};
        // The nine pages share one pattern, and the scode value "42" becomes NDI in each of them.
        for (int i = 0; i < pages.length; i++) {
            assertEquals(PORTAL + pages[i] + ".php?accid=87&id=1&scode=NDI", built[i]);
        }
    }

    @Test
    public void luckMoneyAndAppendUseTheUserId() {
        // The user id is both the uid and the scode source. An empty id yields an empty string
        // rather than a URL.
        assertEquals(PORTAL + "myluck_moneys.php?accid=87&uid=42&scode=NDI", WebUrls.getMyLuckMoneysUrl("42"));
        assertEquals("", WebUrls.getMyLuckMoneysUrl(""));
        LoginBean user = new LoginBean();
        // A user without an id leaves the URL unchanged, and appendUserScode also accepts a null
        // user. Because the URL already has a query, the scode is joined with "&".
        assertEquals("u?a=1", WebUrls.appendScode("u?a=1", user));
        assertEquals("u?a=1", WebUrls.appendUserScode("u?a=1", null));
        user.id = "42";
        assertEquals("u?a=1&scode=NDI", WebUrls.appendScode("u?a=1", user));
        assertEquals("u?a=1&scode=NDI", WebUrls.appendUserScode("u?a=1", user));
    }

    @Test
    public void textHelpers() {
        // Only http and https count, found anywhere in the text; ftp does not.
        assertTrue(UrlChecker.containsHttp("see http://a.example"));
        assertTrue(UrlChecker.containsHttp("https://a.example"));
        assertFalse(UrlChecker.containsHttp("ftp://a.example"));
        assertTrue(TextUtil.isEmpty(null));
        assertTrue(TextUtil.isEmpty(""));
        // A string of whitespace is not empty.
        assertFalse(TextUtil.isEmpty(" "));
    }
}
