/*
 * Detail-view parameters: ids and title colors, all as strings.
 */
package params;

public class DetailParams {
    public String user_id;
    public String adv_id;
    public String title_background_color;
    public String title_text_color;
}
