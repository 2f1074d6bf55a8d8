/*
 * Checks that the data-binding mapper and the layouts agree: it reads the mapper's source as text,
 * pulls out each layout tag and the binding class that case builds, then inflates every layout in
 * a Robolectric activity. Each binding must be exactly that class, have a root, and hold no null
 * view or nested-binding field.
 */
package com.lorretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every layout the mapper registers inflates into the binding class its case names, every view field filled. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyRegisteredLayoutBindsItsViews() throws Exception {
        String mapper = new String(Files.readAllBytes(Paths.get("src/main/java/com/lorretia/DataBinderMapperImpl.java")), "UTF-8");
        // Group 1 is the layout name without the _0 suffix and group 2 the class after new, with
        // comment lines allowed before the return; a case for layout/foo_0 returning new
        // a.b.FooBinding( gives foo -> a.b.FooBinding.
        Matcher m = Pattern.compile("\"layout/(\\w+)_0\"\\.equals\\(tag\\)\\) \\{(?:\\s*//[^\\n]*)*\\s*return new ([\\w.]+)\\(").matcher(mapper);
        Map<String, String> classes = new LinkedHashMap<>();
        while (m.find()) {
            classes.put(m.group(1), m.group(2));
        }
        // Counts distinct layout names: a repeated tag collapses into one entry, so adding or
        // dropping a case changes this number.
        assertEquals(79, classes.size());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Map.Entry<String, String> e : classes.entrySet()) {
            // A layout name with no matching R.layout field throws NoSuchFieldException and fails
            // the test.
            int layoutId = R.layout.class.getField(e.getKey()).getInt(null);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
            assertNotNull(e.getKey(), binding);
            assertEquals(e.getKey(), e.getValue(), binding.getClass().getName());
            assertNotNull(e.getKey(), binding.getRoot());
            // The walk stops before ViewDataBinding, so only fields of the generated classes are
            // checked.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    boolean viewField = View.class.isAssignableFrom(f.getType()) || ViewDataBinding.class.isAssignableFrom(f.getType());
                    if (viewField && !Modifier.isStatic(f.getModifiers())) {
                        f.setAccessible(true);
                        assertTrue(e.getKey() + "." + f.getName(), f.get(binding) != null);
                    }
                }
            }
        }
    }
}
