/*
 * Runs under Robolectric with one test per library piece. The image tests write or name files in
 * the app cache directory, load them into ImageView targets and read back the bitmap each view
 * shows through shown(). The receiver test builds Parcels by hand in the order the binder stub
 * reads them, calls onTransact directly and records in a two-slot array what reaches
 * onReceiveResult. The context test nests CombinedContext pairs of elements with distinct keys and
 * checks lookup, key removal and equality that ignores order.
 */
package image.loading.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.os.ResultReceiver;
import android.widget.ImageView;

import f.f.CombinedContext;
import ipc.result.IResultReceiver;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The library pieces the app carries: the image loader, the result receiver's binder side, CombinedContext. */
@RunWith(RobolectricTestRunner.class)
public class LibraryClassesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Returns null when the view has no drawable; a drawable that is not a BitmapDrawable would
     * throw ClassCastException here.
     */
    private static Bitmap shown(ImageView view) {
        return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void largePictureIsDecodedWithSampleSizeForSmallTarget() throws Exception {
        File file = new File(context.getCacheDir(), "large.png");
        // ImageIO from java.awt can write the PNG because Robolectric runs on the desktop JVM; the
        // 2:1 picture makes the width and height ratios differ.
        ImageIO.write(new BufferedImage(1600, 800, BufferedImage.TYPE_INT_RGB), "png", file);
        ImageView view = new ImageView(context);
        // Gives the view a 100x100 size without attaching it, so the target size is known when
        // into() runs.
        view.layout(0, 0, 100, 100);
        // The assertions right after into() rely on the bitmap being set before into() returns.
        new ImageLoader(context).load(Uri.fromFile(file).toString()).into(view);
        // ratios 16 (width) and 8 (height): without centerInside the smaller one keeps both sides >= target
        assertEquals(200, shown(view).getWidth());
        assertEquals(100, shown(view).getHeight());
    }

    @Test
    public void resourceIsLoadedAndUnreadablePathLeavesTarget() {
        ImageLoader loader = new ImageLoader(context);
        ImageView view = new ImageView(context);
        // Loads a framework drawable by resource id through an ImageRequest built directly, with
        // null as its second argument.
        new ImageRequest(loader, null, android.R.drawable.star_big_on).into(view);
        assertTrue(shown(view).getWidth() > 0);
        ImageView other = new ImageView(context);
        // Neither an ftp URL nor a file that does not exist throws out of into(), and both leave
        // the view with no drawable.
        loader.load("ftp://example.invalid/icon.png").into(other);
        loader.load(Uri.fromFile(new File(context.getCacheDir(), "missing.png")).toString()).into(other);
        assertNull(other.getDrawable());
    }

    @Test
    public void resultSentThroughBinderReachesReceiver() throws Exception {
        final Object[] got = new Object[2];
        ResultReceiver receiver = new ResultReceiver() {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                got[0] = resultCode;
                got[1] = resultData;
            }
        };
        IResultReceiver.Stub stub = new ResultReceiver.MyResultReceiver(receiver);
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        Parcel data = Parcel.obtain();
        // The stub reads the token, then the result code, then a flag: 1 means a Bundle follows,
        // and 0 means none, as in the second parcel.
        data.writeInterfaceToken("android.support.v4.os.IResultReceiver");
        data.writeInt(7);
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        // Rewinds the parcel so that onTransact reads from the token; without this its reads would
        // start past the written data.
        data.setDataPosition(0);
        // With code 1 the result reaches onReceiveResult before onTransact returns.
        assertTrue(stub.onTransact(1, data, Parcel.obtain(), 0));
        assertEquals(7, got[0]);
        assertEquals("v", ((Bundle) got[1]).getString("k"));

        Parcel noBundle = Parcel.obtain();
        noBundle.writeInterfaceToken("android.support.v4.os.IResultReceiver");
        noBundle.writeInt(3);
        noBundle.writeInt(0);
        noBundle.setDataPosition(0);
        stub.onTransact(1, noBundle, Parcel.obtain(), 0);
        assertEquals(3, got[0]);
        // The 0 flag gives a null Bundle, which replaces the Bundle from the first send.
        assertNull(got[1]);

        Parcel reply = Parcel.obtain();
        // 1598968902 is IBinder.INTERFACE_TRANSACTION, which is answered by writing the interface
        // descriptor into the reply.
        assertTrue(stub.onTransact(1598968902, Parcel.obtain(), reply, 0));
        reply.setDataPosition(0);
        assertEquals("android.support.v4.os.IResultReceiver", reply.readString());
    }

    private static final class Element extends AbstractCoroutineContextElement {
        Element(CoroutineContext.Key<?> key) {
            super(key);
        }
    }

    private static CoroutineContext.Key<Element> key() {
        // Each call makes a new anonymous key, so keys differ by identity and no two elements
        // share one.
        return new CoroutineContext.Key<Element>() { };
    }

    @Test
    public void combinedContextLookupMinusKeyAndEquality() {
        CoroutineContext.Key<Element> ka = key(), kb = key(), kc = key(), kd = key();
        Element a = new Element(ka), b = new Element(kb), c = new Element(kc);
        CombinedContext abc = new CombinedContext(new CombinedContext(a, b), c);

        assertSame(a, abc.get(ka));
        assertSame(c, abc.get(kc));
        assertNull(abc.get(kd));

        assertEquals(new CombinedContext(a, c), abc.minusKey(kb));
        // Removing a key that is not present returns the same context instance.
        assertSame(abc, abc.minusKey(kd));
        // Removing one of two elements leaves the other element itself, not a context of one
        // element.
        assertSame(b, new CombinedContext(a, b).minusKey(ka));

        CombinedContext cba = new CombinedContext(new CombinedContext(c, b), a);
        // Nesting order does not matter: ((c, b), a) equals ((a, b), c) and has the same hash.
        assertEquals(abc, cba);
        assertEquals(abc.hashCode(), cba.hashCode());
        assertNotEquals(abc, new CombinedContext(a, b));
        // Element keeps Object equality, so a new element under the same key makes the two
        // contexts unequal.
        assertNotEquals(new CombinedContext(a, b), new CombinedContext(new Element(ka), b));
    }
}
