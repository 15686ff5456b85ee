/*
 * Maps each upload result code text from the server to whether it counts as success; isSuccessCode
 * looks a code up.
 */
package com.belvetro.taximage;

public enum UploadResultCode {
    /**
     * Only 100, 102, 104, 106, 124, 127 and 900 are marked as success, and every other listed code
     * is a failure.
     */
    upload_100("100", true),
    upload_101("101", false),
    upload_102("102", true),
    upload_103("103", false),
    upload_104("104", true),
    upload_105("105", false),
    upload_106("106", true),
    upload_107("107", false),
    upload_108("108", false),
    upload_109("109", false),
    upload_110("110", false),
    upload_111("111", false),
    upload_112("112", false),
    upload_113("113", false),
    upload_114("114", false),
    upload_115("115", false),
    upload_116("116", false),
    upload_117("117", false),
    upload_118("118", false),
    upload_119("119", false),
    upload_120("120", false),
    upload_121("121", false),
    upload_122("122", false),
    upload_123("123", false),
    upload_124("124", true),
    upload_125("125", false),
    upload_126("126", false),
    upload_127("127", true),
    upload_128("128", false),
    upload_900("900", true),
    upload_901("901", false);

    private String code;

    private boolean success;

    UploadResultCode(String code, boolean success) {
        this.code = code;
        this.success = success;
    }

    /**
     * Scans the values in order and returns the flag of the first equal code. An unlisted code
     * such as 999 gives false, and a null code throws NullPointerException.
     */
    public static boolean isSuccessCode(String code) {
        boolean result = false;
        UploadResultCode[] codes = UploadResultCode.values();
        for (UploadResultCode item : codes) {
            if (code.equals(item.getCode())) {
                result = item.success;
                break;
            }
        }
        return result;
    }


    public String getCode() {
        return code;
    }
}
