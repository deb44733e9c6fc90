/*
 * Integer resource ids for the push, scheme, app key and channel strings, in a non-instantiable
 * holder.
 */
package com.gallelor;

public final class R$string {
    public static final int p_u_appkey = 2131820813;

    public static final int p_u_channel = 2131820814;

    public static final int p_u_push = 2131820815;

    public static final int p_u_scheme = 2131820816;

    private R$string() {
    }
}
