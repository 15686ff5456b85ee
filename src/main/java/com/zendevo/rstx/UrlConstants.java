/*
 * Holds the server base address and the relative request paths as static fields, along with the
 * login, device and notice type values shared across the app. Each path starts with "/", so it can
 * be appended directly to serverUrl without an extra separator.
 */
package com.zendevo.rstx;

public class UrlConstants {  
    // 服务器地址
    public static String serverUrl = "http://172.27.35.9:8888/rstx";
    
    // 登录用户名
    public static String loginUser = "";

    // 登录密码
    public static String loginPassword = "";
    
    // 设备号
    public static String deviceId = "";
    
    // 手机型号
    public static String deviceModel = "";
    
    // 信息类型
    public static int noticeType = 0;
    
    // 检查登录请求URL
    public static String checkLoginPath = "/gs/checkAndroidLogin_SysRyjbxxAction";
    
    // 获取当前用户未查看提醒数量的URL  
    public static String noticeCountPath = "/json/queryPhoneModelNoticeCount_TbNoticeAction";  
  
    // 获取当前用户未查看的提醒数据   
    public static String noticeListPath = "/json/queryPhoneModelNotices_TbNoticeAction";  
      
    // 获取当前用户指定时间段内的提醒数据   
    public static String timeNoticesPath = "/json/queryPhoneTimeNotices_TbNoticeAction";  
    
    // 获取当前用户指定类型和时间段内的提醒数据 
    public static String typeNoticesPath = "/json/queryPhoneTypeNotices_TbNoticeAction";
    
    // 人员信息查询 查询本部门的人员 
    public static String peopleToAndroidPath = "/json/queryPeopToAndroid_SysRyjbxxAction"; 
    
    // 人员信息查询 查询本部门的人员
    public static String peopleListPath = "/json/queryPeopLi_SysRyjbxxAction";
    
    // 获取用户机构编号
    public static String bmbhPath = "/json/getBmbhByLoginNameToAndroid_SysRyjbxxAction";

    // 安全检查 根据单位代码查询人员信息接口  
    public static String queryRyxxPath = "/gs/queryRyxxByBmdm_SysRyjbxxAction";
    
    // 多媒体上传接口
    public static String addNoticePath = "/zfy/addNotice_TbNoticeAction";
}
