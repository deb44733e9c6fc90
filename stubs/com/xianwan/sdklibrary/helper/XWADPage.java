package com.xianwan.sdklibrary.helper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad wall SDK's page: it records each page it is asked to open, for a run to
 * read, and opens no network.
 */
public class XWADPage {
    public static final List<XWADPageConfig> opened = new ArrayList<>();

    public static void jumpToAD(XWADPageConfig config) {
        opened.add(config);
    }
}
