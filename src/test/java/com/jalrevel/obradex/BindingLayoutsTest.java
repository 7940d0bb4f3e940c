package com.jalrevel.obradex;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.viewbinding.ViewBinding;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Every view binding of the app that has a static inflate(LayoutInflater) inflates its layout under the app's
 * theme in an activity: the layout exists and holds each view that the binding looks up, with the type it declares.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // inside a FragmentActivity, whose inflater makes the FragmentContainerViews and <fragment> tags that name a
        // fragment; the fragments are no part of a layout, so its fragment manager gives each of them a Fragment
        // with an empty view (a <fragment> tag needs its fragment's view at once)
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                return new EmptyFragment();
            }
        });
        FragmentActivity activity = controller.create().get();
        Context context = new ContextThemeWrapper(activity, R.style.AppTheme);
        LayoutInflater inflater = activity.getLayoutInflater().cloneInContext(context);
        // the directory the app's classes were compiled to: R.class's location less its package path
        Path classes = Path.of(getClass().getClassLoader().getResource("com/jalrevel/obradex/R.class").toURI())
                .getParent().getParent().getParent().getParent();
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        try (Stream<Path> files = Files.walk(classes)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = classes.relativize(file).toString();
                if (!name.endsWith("Binding.class")) {
                    continue;
                }
                Class<?> type = Class.forName(name.substring(0, name.length() - 6).replace(File.separatorChar, '.'),
                        false, getClass().getClassLoader());
                if (!ViewBinding.class.isAssignableFrom(type)) {
                    continue;
                }
                Method inflate;
                try {
                    inflate = type.getMethod("inflate", LayoutInflater.class);
                } catch (NoSuchMethodException e) {
                    continue;
                }
                if (!Modifier.isStatic(inflate.getModifiers())) {
                    continue;
                }
                try {
                    inflate.invoke(null, inflater);
                    inflated++;
                } catch (InvocationTargetException e) {
                    failures.add(type.getSimpleName() + ": " + e.getCause());
                }
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        assertTrue("no binding found in " + classes, inflated > 0);
    }

    /** A fragment whose view is an empty View. */
    public static class EmptyFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return new View(inflater.getContext());
        }
    }
}
