/*
 * Response whose whole payload is a single string, with no wrapper object.
 */
package com.obravan.necesstore.ui.balance.dto;

import com.obravan.necesstore.ui.BaseDto;

public class PayCodeDto extends BaseDto<String>{
}
