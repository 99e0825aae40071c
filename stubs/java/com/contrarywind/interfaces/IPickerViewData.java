package com.contrarywind.interfaces;

/**
 * Stand-in for the WheelView library's picker item (not served by any registry here):
 * the text a picker shows for an item.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
