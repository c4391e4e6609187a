/*
 * Gson mapping for an invoice response. The base DTO's payload is Data, and its single invoice
 * object carries the invoice's id, type, name, tax number, telephone, email and default flag, each
 * read from its snake_case JSON key.
 */
package com.obravan.necesstore.ui.invoice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseDto;

public class InvoiceDto extends BaseDto<InvoiceDto.Data> {
   public static class Data{
       @SerializedName("invoice")
       @Expose
      public InvoiceInfo invoice;
   }
   public static class InvoiceInfo{

       @SerializedName("id")
       @Expose
      public String id;

       @SerializedName("type")
       @Expose
       public String type;

       @SerializedName("name")
       @Expose
       public String name;

       @SerializedName("tax_num")
       @Expose
       public String taxNum;

       @SerializedName("telephone")
       @Expose
       public String telephone;

       @SerializedName("email")
       @Expose
       public String email;

       /**
        * Kept as a String, so callers compare its text rather than read a boolean.
        */
       @SerializedName("is_default")
       @Expose
       public String isDefault;
   }

}
