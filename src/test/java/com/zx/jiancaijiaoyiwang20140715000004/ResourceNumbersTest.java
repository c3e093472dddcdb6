/*
 * Compares each public static int field of the app's number-holder classes with the field of the
 * same name in the matching R class, and fails on any value that differs. check skips fields that
 * have no counterpart in R and returns how many it matched. The first four holders must match more
 * than a set minimum, so a holder that matches almost nothing also fails; the last four are
 * checked with no minimum.
 */
package com.zx.jiancaijiaoyiwang20140715000004;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** The numbers the code writes out (ViewIds, LayoutRes, ResourceIds, ...) are R's numbers. */
public class ResourceNumbersTest {
    private static int check(Class<?> numbers, Class<?> r) throws Exception {
        int matched = 0;
        for (Field f : numbers.getFields()) {
            if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) {
                continue;
            }
            Field inR;
            try {
                inR = r.getField(f.getName());
            } catch (NoSuchFieldException e) {
                continue;
            }
            // The message names the holder and the field, for example "ViewIds.listview", so a
            // failure points at the exact constant.
            assertEquals(numbers.getSimpleName() + "." + f.getName(), f.getInt(null), inR.getInt(null));
            matched++;
        }
        return matched;
    }

    @Test
    public void everyNameHasTheSameNumberInR() throws Exception {
        assertTrue(check(ViewIds.class, R.id.class) > 300);
        assertTrue(check(LayoutRes.class, R.layout.class) > 90);
        assertTrue(check(ResourceIds.class, R.string.class) > 60);
        assertTrue(check(DrawableRes.class, R.drawable.class) > 60);
        check(ColorRes.class, R.color.class);
        check(DimenRes.class, R.dimen.class);
        check(AnimRes.class, R.anim.class);
        check(RawRes.class, R.raw.class);
    }
}
