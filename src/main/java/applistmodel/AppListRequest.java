/*
 * Parameters of the page's app-list call, filled from JSON by field name.
 */
package applistmodel;

public class AppListRequest {
    public boolean include_system;
}
