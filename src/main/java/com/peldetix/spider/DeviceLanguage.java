/*
 * Reports whether the default locale's display language name is "English".
 */
package com.peldetix.spider;

import java.util.Locale;

public class DeviceLanguage {
    public static boolean isEnglish() {
        return Locale.getDefault().getDisplayLanguage().equals("English");
    }    
}
