/*
 * Authorization request model in wxmodel, declared here with no fields.
 */
package wxmodel;

public class AuthRequest {
}
