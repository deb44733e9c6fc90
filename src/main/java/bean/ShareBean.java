/*
 * Share data as mapped from JSON: content.images holds the image locations.
 */
package bean;

import java.util.List;

public class ShareBean {
    public Content content;

    public static class Content {
        public List<String> images;
    }
}
