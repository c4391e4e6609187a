// Stand-in for Android-PickerView (com.contrarywind), not served by any registry: the text of an option row.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
