/*
 * Builds GuideActivity with Robolectric and checks its data binding. The binding's root is the
 * content view's first child, the binding is registered on that root, and the activity is its
 * lifecycle owner. The pager has four pages, and tapping skip starts MainActivity and finishes the
 * guide.
 */
package com.bratetra.galnenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.Utils;
import com.bratetra.galnenia.activity.common.GuideActivity;
import com.bratetra.galnenia.activity.common.MainActivity;
import com.bratetra.galnenia.databinding.ActivityGuideBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Data binding: a BaseVMActivity screen gets its binding from the app's mapper (no test plumbing). */
@RunWith(RobolectricTestRunner.class)
public class DataBindingScreenTest {

    @Test
    public void guideScreenIsBoundThroughTheAppMapper() {
        // Utils is given the application before the activity is built, because under Robolectric
        // nothing else sets it.
        Utils.init(RuntimeEnvironment.getApplication());
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ActivityGuideBinding binding = guide.getBinding();
        ViewGroup content = guide.findViewById(android.R.id.content);
        assertSame(binding.getRoot(), content.getChildAt(0));
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        assertSame(guide, binding.getLifecycleOwner());
        assertEquals(4, binding.viewPager2.getAdapter().getItemCount());

        binding.tvSkip.performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
