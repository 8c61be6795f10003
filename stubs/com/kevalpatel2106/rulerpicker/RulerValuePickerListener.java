/*
 * Stand-in for the ruler picker's RulerValuePickerListener (com.kevalpatel2106:ruler-picker, not
 * served here): told the value the user picked.
 */
package com.kevalpatel2106.rulerpicker;

public interface RulerValuePickerListener {
    void onValueChange(int selectedValue);
}
