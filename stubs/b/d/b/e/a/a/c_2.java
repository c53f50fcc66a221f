// Stand-in for Play Core's AppUpdateOptions (Play Core is not served): the kind of update asked for.
package b.d.b.e.a.a;

public final class c_2 {
    public final int updateType;

    private c_2(int updateType) {
        this.updateType = updateType;
    }

    public static c_2 c(int updateType) {
        return new c_2(updateType);
    }
}
