/*
 * Holds the entries that can appear on the home menu, each with a title, drawable and numeric
 * code, plus static lookups from code to title or icon. Its sixteen constants carry the same
 * titles, icons and codes 1 to 16 as the first sixteen constants of AppMenuItem, so those codes
 * resolve to the same entry in both.
 */
package com.belvetro.utils;

import com.welrozo.R;

/**
 * 首页菜单功能列表
 * 
 */
public enum HomeMenuItem {
    FPCX("发票查询", R.drawable.gridviewimg01, 1),
    TZGG("通知公告", R.drawable.gridviewimg02, 2),
    SSCX("涉税信息", R.drawable.gridviewimg03, 3),
    YYFW("预约处理", R.drawable.gridviewimg04, 4),
    JSFW("金三任务", R.drawable.gridviewimg05, 5),
    TXL("通讯录", R.drawable.gridviewimg06, 6),
    BSGJ("办税工具", R.drawable.gridviewimg07, 7),
    SYZBJZ("税源校正", R.drawable.gridviewimg_map, 8),
    SSWCQKFX("税收收入", R.drawable.gridviewimg09, 9),
    SWYX("税务影像", R.drawable.gridviewimg08, 10),
    RSGL("人事管理", R.drawable.gridviewimg_rsgl, 11),
    GWTX("公文提醒", R.drawable.gridviewimg_gwtx, 12),
    GNDZ("功能定制", R.drawable.gndz, 13),
    TZTG("内网通知", R.drawable.tztg, 14),
    YJTX("邮件提醒", R.drawable.yxtx, 15),
    XNJK("性能监控", R.drawable.xnjk, 16);
    private String title;
    private int iconRes;
    private int code;

    private HomeMenuItem(String title, int iconRes, int code) {
        this.title = title;
        this.iconRes = iconRes;
        this.code = code;
    }

    /**
     * Linear scan over values(); a code outside 1 to 16 returns null here, even one that
     * AppMenuItem resolves, such as 17.
     */
    public static String getTitle(int code) {
        for (HomeMenuItem menu : values()) {
            if (menu.getCode() == code) {
                return menu.title;
            }
        }
        return null;
    }

    /**
     * A miss yields 0 rather than null because the result is a primitive int.
     */
    public static int getIconRes(int code) {
        int res = 0;
        for (HomeMenuItem menu : values()) {
            if (menu.getCode() == code) {
                res = menu.iconRes;
                break;
            }
        }
        return res;
    }

    public int getCode() {
        return code;
    }
}
