// Stand-in for Play Core's in-app update component (Play Core is not served): hands out the update manager.
package b.d.b.e.a.a;

public final class r {
    public final ManagerProvider f;

    public r(g_2 module) {
        b_2 manager = new b_2();
        this.f = () -> manager;
    }

    public interface ManagerProvider {
        b_2 a();
    }
}
