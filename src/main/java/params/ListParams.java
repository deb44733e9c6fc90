/*
 * List-view parameters: a user id and title colors, all strings.
 */
package params;

public class ListParams {
    public String user_id;
    public String title_background_color;
    public String title_text_color;
}
