// Stand-in for Play Billing's fixed BillingResults (Play Billing is not served).
package b.c.a.a;

public final class p {
    public static final g_2 OK = new g_2(0, "");
    public static final g_2 USER_CANCELED = new g_2(1, "The purchase was not completed.");
    public static final g_2 f = new g_2(5, "Invalid request.");
    public static final g_2 l = new g_2(-1, "The billing service is not connected.");
    public static final g_2 TIMEOUT = new g_2(-3, "The billing service timed out.");
}
