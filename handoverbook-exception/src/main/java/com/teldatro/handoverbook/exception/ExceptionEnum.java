/*
 * Defines the fixed error outcomes, each pairing a string code with a Chinese message that callers
 * read through getCode and getMessage; codes are grouped by leading digit, with 1xxxx for devices,
 * 2xxxx for platforms, 3xxxx for work circles and 4xxxx for templates.
 */
package com.teldatro.handoverbook.exception;

/**
 * 异常枚举类
 *
 */
public enum ExceptionEnum {
    /**
     * 错误
     */
    ERROR("1","请求失败"),

    /**
     * 参数错误
     */
    PARAM_ERROR("-1","参数错误"),

    /**
     * 设备不支持
     */
    DEVICE_NOT_SUPPORTED("10000","设备不支持"),

    /**
     * 设备离线
     */
    DEVICE_OFFLINE("10001","设备离线"),

    /**
     * 设备超出限制
     */
    DEVICE_EXCEED_LIMIT("10002","设备超出限制"),

    /**
     * 设备内存不足
     */
    DEVICE_LOW_MEMORY("10003","设备内存低"),

    /**
     * 设备忙碌
     */
    RESULT_DEVICE_BUSY("10004","设备忙"),

    /**
     * 设备不存在
     */
    DEVICE_NOT_EXIST("10005","设备不存在"),

    /**
     * 设备已注册
     */
    DEVICE_REGISTERED("10006","设备已注册"),

    /**
     * 设备版本不存在
     */
    DEVICE_VERSION_NOT_EXIST("10007","设备版本不存在"),


    PLATFORM_NOT_EXIST("20000","平台不存在"),

    /**
     * 工作圈不存在
     */
    BOOK_NOT_EXIST("30000","工作圈不存在"),

    BOOK_NO_PERMISSION("30001","该条工作圈无权限"),

    /**
     * 模板不存在
     */
    MOUDLE_NOT_EXIST("40000","模板不存在"),

    MOUDLE_NO_PERMISSION("40001","无模板的填写权限"),

    /**
     * Its code is the text SHOP_NOT_EXIST rather than digits, so callers cannot assume every code
     * parses as a number.
     */
    SHOP_NOT_EXIST("SHOP_NOT_EXIST","门店不存在"),


    /**
     * 异常
     */
    RESULT_EXCEPTION("99999","异常错误");

    /**
     * 错误码
     */
    private String code;
    /**
     * 错误消息
     */
    private String message;

    ExceptionEnum(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    /**
     * Each constant is a single shared instance, so a change made here is seen by every user of
     * that constant from then on.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
