package com.obravan.necesstore.log;

/**
 * Adapters are consulted in the order they were added.
 */
interface ITagFormatter {

    /**
     * 添加适配器
     * @param adapter tag适配器
     */
    void addAdapter(IFormatTagAdapter adapter);

    /**
     * 格式化Tag
     *
     * @param stackTraceElement 栈元素
     * @param tag 传入的tag
     * @return 格式化后的tag
     */
    String formatTag(StackTraceElement stackTraceElement, String tag);
}
