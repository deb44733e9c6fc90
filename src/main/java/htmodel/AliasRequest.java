/*
 * Request holding one alias string, filled from JSON by field name.
 */
package htmodel;

public class AliasRequest {
    public String alias;
}
