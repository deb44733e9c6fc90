/*
 * Request holding a tag array, filled from JSON by field name.
 */
package htmodel;

public class TagsRequest {
    public String[] tags;
}
