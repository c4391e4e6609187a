package com.obravan.necesstore.ui;

/**
 * 视图绑定、解绑事件总线及发送事件的接口
 */
public interface IEventBus {

    /**
     * 将this对象注册到总线中, 使用 isRegisterEventBus 进行判断，决定是否注册
     */
    void registerEventBus();


    /**
     * 解绑 this 总线
     */
    void unregisterEventBus();

    /**
     * 需不需要注册到总线
     *
     * @return true注册
     */
    boolean isRegisterEventBus();


    /**
     * 发送事件
     */
    void sendBusEvent(Object event);
}
