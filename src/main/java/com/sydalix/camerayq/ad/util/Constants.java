/*
 * Shared static configuration: preference key names, switches and placement ids for two ad
 * networks, policy links, and photo lists that any screen can read or fill. Nothing here is
 * computed except getID, which joins the ad ids at call time. Non-final fields can be reassigned
 * at runtime by any caller, and getID picks up such changes.
 */
package com.sydalix.camerayq.ad.util;

import com.sydalix.camerayq.entity.ImageBean;
import com.sydalix.camerayq.entity.PhotoList;

import java.util.ArrayList;
import java.util.List;

public class Constants {

    public static final String APPID = "YOUR_APP_ID";

    public static int AD_SHOW_ORDER = 1;

    public static boolean isFinish = false;


    /**
     * The value of each key equals its field name. Both are non-final, so the key could be changed
     * at runtime.
     */
    public static String IS_FIRST_START = "IS_FIRST_START";
    public static String IS_GUIDE = "IS_GUIDE";




    //广点通广告

    //广点通APPID
    public static final String TencentAppId = "YOUR_TENCENT_APP_ID";


    //广点通横幅
    public static final String Tencent_Banner_ID = "YOUR_TENCENT_BANNER_ID";
    //广点通信息流
    public static String Tencent_INFO_FLOW_ID = "YOUR_TENCENT_INFO_FLOW_ID";
    //广点通信息流（左侧的广告）
    public static final String Tencent_INFO_FLOW_LEFT_ID = "YOUR_TENCENT_INFO_FLOW_LEFT_ID";

    //广点通开屏
    public static final String Tencent_COOPEN_ID = "YOUR_TENCENT_COOPEN_ID";
    //广点通插屏
    public static final String Tencent_SCREEN_ID = "YOUR_TENCENT_SCREEN_ID";

    //广点通视频
    public static final String Tencent_VIDEO_ID = "YOUR_TENCENT_VIDEO_ID";


    /**
     * Starts as true. It is non-final, so it can be switched at runtime.
     */
    public static boolean AD_Tencent_OFF = true;




    //穿山甲广告

    public static boolean AD_JRTT_OFF = true;

    //今日头条APPID
    public static final String JRTT_APP_ID = "YOUR_JRTT_APP_ID";

    //今日头条横幅
    public static String JRTT_BANNER_ID = "YOUR_JRTT_BANNER_ID";
    //今日头条信息流
    public static String JRTT_INFO_FLOW_ID = "YOUR_JRTT_INFO_FLOW_ID";
    //今日头条信息流(左侧的广告)
    public static String JRTT_INFO_FLOW_LEFT_ID = "YOUR_JRTT_INFO_FLOW_LEFT_ID";
    //今日头条开屏
    public static String JRTT_COOPEN_ID = "YOUR_JRTT_COOPEN_ID";
    //今日头条插屏
    public static String JRTT_SCREEN_ID = "YOUR_JRTT_SCREEN_ID";
    //今日头条视频
    public static String JRTT_VIDEO_ID = "YOUR_JRTT_VIDEO_ID";


    public static String YMD = "09/11/2020";


    /**
     * 应用隐私政策
     */
    public static final String Url_YinSi = "https://short.assets.example/1234567890";

    /**
     * 用户协议链接
     */
    public static final String Url_User_XieYi = "http://short.terms.example/5PM5kd";

    /**
     * 推啊广告链接
     */
    public static final String Url_TUIA = "https://engine.raisinsta.com/index/activity?appKey=YOUR_TUIA_APP_KEY&adslotId=YOUR_TUIA_SLOT_ID";



    /**
     * The shared photo lists start as null and stay null until some code assigns them, so every
     * reader must cope with null.
     */
    public static ArrayList<ArrayList<PhotoList>> mgroupList;
    public static List<PhotoList> imgList;
    public static ArrayList<ImageBean> imageBeans;
    public static List<String> imageList;

    /**
     * Joins 14 ids in a fixed order: the first network's app, splash, banner, screen, video, feed
     * and left-feed ids, then the second network's ids in the same order. The result therefore has
     * 13 dashes; for example, with all ids equal to "a" it is "a-a-…-a".
     */
    public static String getID(){

        // 所有广告 ID 以 "-" 连接
        // Read at call time, so ids reassigned earlier are reflected. An id that itself contains
        // "-" makes the parts impossible to tell apart.
        return TencentAppId+"-"+Tencent_COOPEN_ID+"-"+Tencent_Banner_ID+"-"+Tencent_SCREEN_ID+"-"+Tencent_VIDEO_ID+"-"+Tencent_INFO_FLOW_ID+"-"+Tencent_INFO_FLOW_LEFT_ID+"-"+JRTT_APP_ID+"-"+JRTT_COOPEN_ID+"-"+JRTT_BANNER_ID+"-"+JRTT_SCREEN_ID+"-"+JRTT_VIDEO_ID+"-"+JRTT_INFO_FLOW_ID+"-"+JRTT_INFO_FLOW_LEFT_ID;
    }
}
