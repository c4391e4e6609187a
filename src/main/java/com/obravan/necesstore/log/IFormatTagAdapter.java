package com.obravan.necesstore.log;

/**
 * TagFormatter uses only the first added adapter whose isReformatTag returns true.
 */
public interface IFormatTagAdapter {

    /**
     * 是否需要改变原来的tag
     * @param stackTraceElement 调用处的栈元素
     * @param tag 传入的tag，未指定时为空字符串
     * @return 是否需要格式化
     */
    boolean isReformatTag(StackTraceElement stackTraceElement, String tag);

    /**
     * 格式化tag
     *
     * @return 格式化后的tag
     */
    String formatTag();

    /**
     * 是否改为显示原来的tag及调用位置
     */
    boolean showLocationAfterTag();
}
