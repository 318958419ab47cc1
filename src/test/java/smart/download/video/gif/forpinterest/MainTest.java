/*
 * Starts main under Robolectric as a fresh process would and checks that the starter and fileman
 * are set up. It also checks that the designer scripts of the loaded layouts scale the views and
 * centre them horizontally.
 */
package smart.download.video.gif.forpinterest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /** Starts main as the launcher does, in a new process: the starter and FileProvider's paths start anew. */
    static main start() {
        starter.processBA = null;
        // FileProvider caches each authority's paths in this static map. Each test gets a new
        // files folder, so a stale entry would point URIs at the previous test's folder.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        return Robolectric.buildActivity(main.class).setup().get();
    }

    @Test
    public void startLoadsTheLayoutAndSetsUpStarterAndFileman() {
        main a = start();
        // One child: the layout's root, added to the FrameLayout.
        assertEquals(1, a._activity.getObject().getChildCount());
        assertNotNull(a._fileman.ba);
        assertEquals(a.getFilesDir().toString(), starter._thumucluu);
        assertTrue(new File(starter._provider._sharedfolder).isDirectory());
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp-xhdpi")
    public void designerScriptsScaleAndCentreTheViews() throws Exception {
        main a = start();
        ViewGroup parent = a._activity.getObject();
        a._activity.LoadLayout("frm_splashing_app", main.processBA);
        a._activity.LoadLayout("xml_files", main.processBA);
        int w = parent.getWidth();
        // Mirrors LayoutBuilder.setScaleRate with rate 0.3 and density 2 (xhdpi). Were the parent
        // the full 960 x 1600 px, the scale would be 1 + 0.3 * (2560 / 1600 - 1) = 1.18.
        double scale = 1 + 0.3 * ((w + parent.getHeight()) / (800d * 2) - 1);
        assertTrue(w > 320 && scale > 1);
        assertScaledAndCentred(a.findViewById(R.id.img_logo_app), 400, 400, 160, scale, w);
        assertScaledAndCentred(a.findViewById(R.id.loading_indicator_spl), 100, 100, 640, scale, w);
        assertScaledAndCentred(a.findViewById(R.id.btn_gotoconvert), 400, 100, 800, scale, w);
    }

    private static void assertScaledAndCentred(View v, int width, int height, int top, double scale, int parentWidth) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        assertEquals((int) (width * scale), lp.width);
        assertEquals((int) (height * scale), lp.height);
        assertEquals((int) (top * scale), lp.topMargin);
        // Centred means left equals half the parent's width minus half the view's: with a parent
        // of 960 and a width of 472, 480 - 236 = 244.
        assertEquals((int) (parentWidth * 0.5 - lp.width / 2), lp.leftMargin);
    }
}
