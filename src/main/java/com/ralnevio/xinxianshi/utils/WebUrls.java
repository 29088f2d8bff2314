/*
 * Builds portal page addresses by filling ids into fixed templates with String.format, so a null
 * id becomes the text "null". Every template already has a "?" query, which lets a later "&scode="
 * extend it. Two appenders instead add the encoded id of a LoginBean to an address the caller
 * already has.
 */
package com.ralnevio.xinxianshi.utils;

import com.ralnevio.xinxianshi.data.LoginBean;

/**
 * Every builder uses the same host and accid, and adds "&scode=" only when the value passes
 * TextUtil.isEmpty as non-empty.
 */
public class WebUrls {

    /**
     * Returns an empty string, not null, for a null or empty uid. Otherwise the uid is used twice:
     * as given in the query and again through ScodeHelper.encode as the scode.
     */
    public static String getMyLuckMoneysUrl(String uid){
        if(TextUtil.isEmpty(uid)){
            return "";
        }
        String url = "http://www.portal.example/wweb_8/myluck_moneys.php?accid=87&uid=%s";
        url = String.format(url, uid);
        url += "&scode=" + ScodeHelper.encode(uid);
        return url;
    }

    /**
     * Encodes user.id, not a separate scode, and returns url unchanged when user is null or its id
     * is empty. url must already hold a query for the "&" to form a valid parameter.
     */
    public static String appendScode(String url, LoginBean user){
        if(user != null && !TextUtil.isEmpty(user.id)){
            url += "&scode=" + ScodeHelper.encode(user.id);
        }
        return url;
    }

    /**
     * Both branches build the same base address, and only the else branch adds the scode. For
     * example, id "12" with an empty scode gives the yellow.php address ending in
     * "?accid=87&id=12".
     */
    public static String getYellowUrl(String id, String scode) {
        String url ;
        if(TextUtil.isEmpty(scode)){
            url ="http://www.portal.example/wweb_8/yellow.php?accid=87&id=%s";
            url = String.format(url, id);
        }else{
            url ="http://www.portal.example/wweb_8/yellow.php?accid=87&id=%s";
            url = String.format(url, id);
            url += "&scode=" + ScodeHelper.encode(scode);
        }
        return url;
    }

    /**
     * Positional specifiers put id into pid and tid into tid. For example, id "5" and tid "9" end
     * the query in "&pid=5&tid=9", then "&scode=" follows when scode is non-empty.
     */
    public static String getProductDetailUrl(String id,String tid, String scode) {
        String url ;
        if(TextUtil.isEmpty(scode)){
            url ="http://www.portal.example/wweb_8/1yuan_products_detail.php?accid=87&pid=%1$s&tid=%2$s";
            url = String.format(url, id,tid);
        }else{
            url ="http://www.portal.example/wweb_8/1yuan_products_detail.php?accid=87&pid=%1$s&tid=%2$s";
            url = String.format(url, id, tid);
            url += "&scode=" + ScodeHelper.encode(scode);
        }
        return url;
    }

    /**
     * Same body as appendScode, so either name gives the same result for the same url and user.
     */
    public static String appendUserScode(String url, LoginBean user){
        if(user != null && !TextUtil.isEmpty(user.id)){
            url += "&scode=" + ScodeHelper.encode(user.id);
        }
        return url;
    }

    /**
     * Same two-branch pattern as getYellowUrl, for the luck_moneys_detail page; id is inserted as
     * given, so it should already be URL-safe.
     */
    public static String getLuckMoneysDetailUrl(String id, String scode){
        String url ;
        if(TextUtil.isEmpty(scode)){
            url = "http://www.portal.example/wweb_8/luck_moneys_detail.php?accid=87&id=%s";
            url = String.format(url, id);
        }else{
            url = "http://www.portal.example/wweb_8/luck_moneys_detail.php?accid=87&id=%s";
            url = String.format(url, id);
            url += "&scode=" + ScodeHelper.encode(scode);
        }
        return url;
    }

    /**
     * Product page; the scode is encoded while the id is not.
     */
    public static String getProductUrl(String id, String scode) {
        String url ;
        if(TextUtil.isEmpty(scode)){
            url = "http://www.portal.example/wweb_8/product.php?accid=87&id=%s";
            url = String.format(url, id);
        }else{
            url = "http://www.portal.example/wweb_8/product.php?accid=87&id=%s";
            url = String.format(url, id);
            url += "&scode=" + ScodeHelper.encode(scode);
        }
        return url;
    }

    public static String getNewsUrl(String id, String scode) {
        String url ;
        if(TextUtil.isEmpty(scode)){
            url = "http://www.portal.example/wweb_8/news.php?accid=87&id=%s";
            url = String.format(url, id);
        }else{
            url = "http://www.portal.example/wweb_8/news.php?accid=87&id=%s";
            url = String.format(url, id);
            url += "&scode=" + ScodeHelper.encode(scode);
        }
        return url;
    }

    /**
     * House page, built the same way as getProductUrl.
     */
    public static String getHouseUrl(String id, String scode) {
        String url ;
        if(TextUtil.isEmpty(scode)){
            url = "http://www.portal.example/wweb_8/house.php?accid=87&id=%s";
            url = String.format(url, id);
        }else{
            url = "http://www.portal.example/wweb_8/house.php?accid=87&id=%s";
            url = String.format(url, id);
            url += "&scode=" + ScodeHelper.encode(scode);
        }
        return url;
    }

    public static String getUsedItemUrl(String id, String scode) {
        String url ;
        if(TextUtil.isEmpty(scode)){
            url = "http://www.portal.example/wweb_8/useditem.php?accid=87&id=%s";
            url = String.format(url, id);
        }else{
            url = "http://www.portal.example/wweb_8/useditem.php?accid=87&id=%s";
            url = String.format(url, id);
            url += "&scode=" + ScodeHelper.encode(scode);
        }
        return url;
    }

    /**
     * Share page; an empty scode gives the bare address with only accid and id.
     */
    public static String getShareUrl(String id, String scode) {
        String url ;
        if(TextUtil.isEmpty(scode)){
            url = "http://www.portal.example/wweb_8/share.php?accid=87&id=%s";
            url = String.format(url, id);
        }else{
            url = "http://www.portal.example/wweb_8/share.php?accid=87&id=%s";
            url = String.format(url, id);
            url += "&scode=" + ScodeHelper.encode(scode);
        }
        return url;
    }

    public static String getShopUrl(String id, String scode) {
        String url ;
        if(TextUtil.isEmpty(scode)){
            url = "http://www.portal.example/wweb_8/shop.php?accid=87&id=%s";
            url = String.format(url, id);
        }else{
            url = "http://www.portal.example/wweb_8/shop.php?accid=87&id=%s";
            url = String.format(url, id);
            url += "&scode=" + ScodeHelper.encode(scode);
        }
        return url;
    }

    /**
     * Outshop page, a separate template from getShopUrl, though both take the same arguments.
     */
    public static String getOutShopUrl(String id, String scode) {
        String url ;
        if(TextUtil.isEmpty(scode)){
            url = "http://www.portal.example/wweb_8/outshop.php?accid=87&id=%s";
            url = String.format(url, id);
        }else{
            url = "http://www.portal.example/wweb_8/outshop.php?accid=87&id=%s";
            url = String.format(url, id);
            url += "&scode=" + ScodeHelper.encode(scode);
        }
        return url;
    }

    /**
     * Comment page of the 1yuan products; it takes id only, unlike getProductDetailUrl, which also
     * needs tid.
     */
    public static String getProductCommentUrl(String id, String scode) {
        String url ;
        if(TextUtil.isEmpty(scode)){
            url = "http://www.portal.example/wweb_8/1yuan_products_comment.php?accid=87&id=%s";
            url = String.format(url, id);
        }else{
            url = "http://www.portal.example/wweb_8/1yuan_products_comment.php?accid=87&id=%s";
            url = String.format(url, id);
            url += "&scode=" + ScodeHelper.encode(scode);
        }
        return url;
    }

}
