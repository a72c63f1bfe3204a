// Stand-in for country-picker-android (com.mukesh.countrypicker, JitPack only): callback of CountryPicker.
package com.mukesh.countrypicker;

public interface CountryPickerListener {
    void onSelectCountry(String name, String code, String dialCode, int flagDrawableResID);
}
