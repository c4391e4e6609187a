package com.obravan.necesstore.config;

/**
 * TitleBar配置
 */
public class TitleBarConfigImpl {
    /**
     * 是否显示标题栏
     */
    public boolean hasTitleBar;
    /**
     * 标题栏标题
     */
    public int title;
    /**
     * 标题栏是否有返回按钮
     */
    public boolean back;
}
