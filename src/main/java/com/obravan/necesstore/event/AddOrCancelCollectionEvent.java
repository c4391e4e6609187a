/*
 * Bus event whose single isAdd flag is true for add, false for cancel.
 */
package com.obravan.necesstore.event;

/**
 * 添加/取消收藏事件
 */
public class AddOrCancelCollectionEvent extends BaseEvent {

    public boolean isAdd;

    public AddOrCancelCollectionEvent(boolean isAdd) {
        this.isAdd = isAdd;
    }
}
