/*
 * Holds the single string identifier 2131820885 as a compile-time constant.
 */
package androidx.fragment;

public final class R$string {
    public static final int status_bar_notification_info_overflow = 2131820885;

    private R$string() {
    }
}
