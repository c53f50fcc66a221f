// Stand-in for FirebaseRemoteConfigSettings and its builder (Firebase is not served): the minimum fetch
// interval in seconds.
package b.d.d.x;

public final class l {
    public final long minimumFetchIntervalSeconds;

    public l(b_2 builder, Object unused) {
        this.minimumFetchIntervalSeconds = builder.a;
    }

    public static final class b_2 {
        public long a;
    }
}
