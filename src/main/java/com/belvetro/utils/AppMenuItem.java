/*
 * Defines the fixed set of app menu entries, each pairing a display title, a drawable resource and
 * a numeric code, with static lookups that turn a stored code back into its title or icon. Codes
 * run from 1 to 38 in declaration order with no repeats, so a lookup can match at most one
 * constant.
 */
package com.belvetro.utils;

import com.welrozo.R;

/**
 * 应用功能列表
 * 
 * 
 */
public enum AppMenuItem {
    /**
     * The lookups key on this numeric code, not on the ordinal or the constant name, so
     * renumbering or reusing a code changes which entry a stored code resolves to.
     */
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
    XNJK("性能监控", R.drawable.xnjk, 16),
    SSYHLSQK("税收优惠", R.drawable.ssyh, 17),
    JTQK("集团情况", R.drawable.jtqk, 18),
    DWXX("单位信息", R.drawable.icon_dwxx, 19),
    SJJK("数据监控", R.drawable.sjjk, 20),
    JJDT("经济动态", R.drawable.jjdt, 21),
    DTPD("大厅排队", R.drawable.dtpdqk, 22),
    SSSRCJ("税收管理", R.drawable.sssrcx1, 23),
    YDBG("公文签发 ", R.drawable.ydbg, 24),
    SWGZ("税务跟踪", R.drawable.swgzand, 25),
    SZRS("数字人事", R.drawable.szrsand, 26),
    SSJK("税收监控", R.drawable.sjjk1, 27),
    NSSB("纳税申报", R.drawable.gridviewicon2, 28),
    YSQ("预申请", R.drawable.gridviewicon9, 29),
    ZJGF("总局规范", R.drawable.zjgf, 30),
    QGSF("2014全国税负", R.drawable.sf, 31),
    SWDJ("税务登记", R.drawable.swdj, 32),
    JSSQ("金税三期", R.drawable.jssq, 33),
    FPSJB("发票升级版", R.drawable.fpsjb, 34),
    CTKSSH("出口退税审核", R.drawable.ctkssh, 35),
    SYPT("税银平台", R.drawable.sypt, 36),
    RSRJ("人事软件", R.drawable.rsrj, 37),
    JCRJ("稽查软件", R.drawable.jcrj, 38);


    private String title;
    private int iconRes;
    private int code;

    private AppMenuItem(String title, int iconRes, int code) {
        this.title = title;
        this.iconRes = iconRes;
        this.code = code;
    }

    /**
     * Scans values() in order and returns the title of the constant whose code matches, or null
     * when none does; for example getTitle(8) gives the SYZBJZ title and getTitle(0) gives null.
     */
    public static String getTitle(int code) {
        for (AppMenuItem menu : values()) {
            if (menu.getCode() == code) {
                return menu.title;
            }
        }
        return null;
    }

    /**
     * Same scan as getTitle, but a miss yields 0 instead of null because the result is a primitive
     * int.
     */
    public static int getIconRes(int code) {
        int res = 0;
        for (AppMenuItem menu : values()) {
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
