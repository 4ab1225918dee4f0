package app.util;

import app.comments.ModuleProvider;

import settings.ConfigSettings;

import y7.j_2;

public abstract class ConfigHolder {

    public static final ConfigSettings config;

    static {
        ConfigSettings settings = new ConfigSettings();
        // mode is set before the instance is published through config.
        settings.mode = 4;
        config = settings;
    }

    /**
     * These use ModuleProvider ids 2 and 3; SettingsHolder uses 4 and 5.
     */
    public static final j_2 firstLazy = new j_2(new ModuleProvider(2));

    public static final j_2 secondLazy = new j_2(new ModuleProvider(3));

    /** secondLazy under the name PageFetchJob reads it by. */
    public static final j_2 MANIFEST_TALK = secondLazy;

}
