/*
 * Maps each web-bridge API name to the fully qualified class name from Class.getName(). Several
 * names share one class, which tells them apart through its identifier. For example, open, close,
 * openGame and onActive all name XXOpenOperation.
 */
package com.prirovio.o147.module.webview.operation;

public class XXWebOperationConfig {
    /**
     * JS 提供的 API
     */

    public static final String deviceInfo = XXDeviceOperation.class.getName();//获取设备信息

    /**
     * openBrower and openBrowser resolve to the same class.
     */
    public static final String openBrower = XXBrowserOperation.class.getName();// 外链网页

    public static final String openBrowser = XXBrowserOperation.class.getName();// 外链网页

    public static final String open = XXOpenOperation.class.getName();// 打开页面

    public static final String close = XXOpenOperation.class.getName();// 关闭页面

    public static final String openGame = XXOpenOperation.class.getName();// 打开游戏

    public static final String onActive = XXOpenOperation.class.getName();

    public static final String play = XXPlayOperation.class.getName();// 播放

    public static final String config = XXConfigOperation.class.getName();// 获取配置数据

    /**
     * login, exit and modifyPwd all resolve to XXLoginOperation.
     */
    public static final String login = XXLoginOperation.class.getName();// 登录

    public static final String exit = XXLoginOperation.class.getName();// 登出

    public static final String modifyPwd = XXLoginOperation.class.getName();// 修改密码

    public static final String clearCache = XXCacheOperation.class.getName();// 清除缓存

    public static final String refresh = XXRefreshOperation.class.getName();

    public static final String withdraw = XXWithdrawOperation.class.getName();// 提现

    /**
     * identityCard and changeUser both resolve to XXIdentityOperation.
     */
    public static final String identityCard = XXIdentityOperation.class.getName();// 提交信息

    public static final String changeUser = XXIdentityOperation.class.getName();

    public static final String update = XXUpdateOperation.class.getName();

    public static final String openApp = XXOpenAppOperation.class.getName();

}
