/*
 * Pairs each business error with a string code and a message. Most codes are numeric strings
 * grouped by range, with device errors in the 10000s and platform errors in the 20000s, but
 * SHOP_NOT_EXIST uses its own name as its code.
 */
package com.teldatro.handoverbook.feign.api.model;

/**
 * @ClassName ExceptionEnum
 * @Description 业务异常枚举
 */
public enum ExceptionEnum {
    ERROR("1", "请求失败"),
    PARAM_ERROR("-1", "参数错误"),

    //设备相关错误码
    DEVICE_NOT_SUPPORTED("10000", "设备不支持"),
    DEVICE_OFFLINE("10001", "设备离线"),
    DEVICE_EXCEED_LIMIT("10002", "设备超出限制"),
    DEVICE_LOW_MEMORY("10003", "设备内存低"),
    RESULT_DEVICE_BUSY("10004", "设备忙"),
    DEVICE_NOT_EXIST("10005", "设备不存在"),
    DEVICE_REGISTERED("10006", "设备已注册"),
    DEVICE_VERSION_NOT_EXIST("10007", "设备版本不存在"),
    //平台相关错误码
    PLATFORM_NOT_EXIST("20000", "平台不存在"),


    //门店相关错误码
    SHOP_NOT_EXIST("SHOP_NOT_EXIST", "门店不存在"),
    RESULT_EXCEPTION("99999", "异常错误");

    /**
     * Each constant passes its code and message here, and this runs once per constant when the
     * enum class loads.
     */
    ExceptionEnum(String code, String message) {
        this.code = code;
        this.message = message;
    }

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    /**
     * Enum constants are single shared instances, so a call to a setter changes the code or
     * message that every user of that constant sees from then on.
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
