// Stand-in for a runtime-permission helper's answer handler (obfuscated b.f.a.a.a; not served): b() is called
// when every permission asked for is granted, a(context, denied) when some are refused.
package b.f.a.a;

import android.content.Context;

import java.util.ArrayList;

public abstract class a {
    public abstract void b();

    public void a(Context context, ArrayList<String> deniedPermissions) {
    }
}
