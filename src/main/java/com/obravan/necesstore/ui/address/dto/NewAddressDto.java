/*
 * Response type whose Data class declares no fields, so none of the payload is mapped.
 */
package com.obravan.necesstore.ui.address.dto;

import com.obravan.necesstore.ui.BaseDto;

public class NewAddressDto extends BaseDto<NewAddressDto.Data>{
    public static class Data {

    }
}
