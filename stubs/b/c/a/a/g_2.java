// Stand-in for Play Billing's BillingResult (Play Billing is not served): a response code (0 is OK) and a
// message.
package b.c.a.a;

public final class g_2 {
    public final int responseCode;
    public final String debugMessage;

    public g_2(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
