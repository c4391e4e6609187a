/*
 * Tangram bus event typed by its constructor argument; SEND_MSG_CODE is a predefined type string.
 */
package com.obravan.necesstore.event;

import com.tmall.wireless.tangram.eventbus.Event;

public class TangramEvent extends Event {

    public final static String SEND_MSG_CODE = "SEND_MSG_CODE";

    public TangramEvent(String type){
        this.type = type;
    }

}
