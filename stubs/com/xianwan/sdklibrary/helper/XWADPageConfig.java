package com.xianwan.sdklibrary.helper;

/**
 * Stand-in for the ad wall SDK's page settings.
 */
public class XWADPageConfig {
    public String userId;
    public int pageType;
    public String advertID;
    public String actionBarBgColor;
    public String actionBarTitleColor;
    public String msaOAID;

    public static class Builder {
        private final XWADPageConfig config = new XWADPageConfig();

        public Builder(String userId) {
            config.userId = userId;
        }

        public Builder pageType(int pageType) {
            config.pageType = pageType;
            return this;
        }

        public Builder advertID(String advertID) {
            config.advertID = advertID;
            return this;
        }

        public Builder actionBarBgColor(String color) {
            config.actionBarBgColor = color;
            return this;
        }

        public Builder actionBarTitleColor(String color) {
            config.actionBarTitleColor = color;
            return this;
        }

        public Builder msaOAID(String oaid) {
            config.msaOAID = oaid;
            return this;
        }

        public XWADPageConfig build() {
            return config;
        }
    }
}
