package com.renvevik.util;

public final class SettingsHolder {
   /**
    * This stays null until assigned and can be replaced at any time.
    */
   public k7.c_2 settings;
}
