/*
 * Inflates every layout that the app's data-binding mapper knows, under the app theme, and checks
 * that each generated binding found all its view fields, including those of included bindings.
 * Failures are collected per layout instead of stopping at the first one. The test also requires
 * at least 58 layouts to bind, so a mapper that recognises nothing cannot pass.
 */
package com.brisatra.direxiona_instructor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.AppDataBinderMapper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every data-bound layout inflates through DataBindingUtil and the app's mapper, and its binding finds all its views. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyLayoutMatchesItsBinding() throws Exception {
        // The app theme is wrapped in so that theme attributes referenced by the layouts resolve
        // during inflation.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        AppDataBinderMapper mapper = new AppDataBinderMapper();
        List<String> faults = new ArrayList<>();
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            // The mapper is keyed by "layout/<field name>_0"; an id of 0 means the layout is not
            // data-bound, and it is skipped.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") == 0) continue;
            try {
                // Given a FrameLayout parent for layout params but not attached to it.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), new FrameLayout(context), false);
                // Runs the binding expressions now, so errors in them are caught and recorded
                // against this layout.
                binding.executePendingBindings();
                checkViews(layout.getName(), binding, faults);
                bound++;
            } catch (RuntimeException | Error e) {
                faults.add(layout.getName() + ": " + e);
            }
        }
        // A lower bound on how many layouts must inflate successfully.
        assertTrue("bound " + bound, bound >= 58);
        assertEquals(new ArrayList<String>(), faults);
    }

    private static void checkViews(String layout, ViewDataBinding binding, List<String> faults) throws IllegalAccessException {
        // Walks from the generated class up to, but not including, ViewDataBinding, so fields
        // declared on the abstract binding classes are checked too.
        for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                boolean viewField = View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType());
                // Only final instance fields of view or binding type are checked; the binding
                // assigns these from the inflated tree.
                if (!viewField || Modifier.isStatic(field.getModifiers()) || !Modifier.isFinal(field.getModifiers())) continue;
                field.setAccessible(true);
                Object value = field.get(binding);
                // A null field means the inflated tree had no view for it; an included binding is
                // checked recursively, with its faults named as layout.field.
                if (value == null) faults.add(layout + "." + field.getName() + " not found");
                else if (value instanceof ViewDataBinding) checkViews(layout + "." + field.getName(), (ViewDataBinding) value, faults);
            }
        }
    }
}
