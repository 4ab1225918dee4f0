package app.util;

import app.data.ApiService;

import app.comments.ModuleProvider;

import y7.j_2;

public abstract class SettingsHolder {

    public static final j_2 settingsLazy = new j_2(new ModuleProvider(4));

    /**
     * Called from outside, this runs only after class initialization, so fallbackLazy is already
     * set despite being declared below.
     */
    public static ApiService getSettings() {  return (ApiService) fallbackLazy.getValue(); }

    public static final j_2 fallbackLazy = new j_2(new ModuleProvider(5));

}
