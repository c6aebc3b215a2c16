/*
 * Robolectric tests that reflect over every public field of R.drawable and R.raw, check that each
 * id resolves back to its own type and name, then load it.
 */
package org.dalnetro.ninjasnap;

import static org.junit.Assert.*;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    /**
     * Reads the static field with a null receiver, and fails unless the id maps back to the same
     * name, such as "drawable/icon".
     */
    private int namedId(String type, Field field) throws Exception {
        int id = field.getInt(null);
        assertEquals(type + "/" + field.getName(), resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id));
        return id;
    }

    @Test
    public void everyDrawableIdLoadsItsImage() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            assertNotNull(field.getName(), resources.getDrawable(namedId("drawable", field), null));
        }
    }

    @Test
    public void everyRawIdOpensItsFile() throws Exception {
        for (Field field : R.raw.class.getFields()) {
            try (InputStream in = resources.openRawResource(namedId("raw", field))) {
                // read() returns -1 at end of stream, so an empty raw file fails.
                assertTrue(field.getName(), in.read() >= 0);
            }
        }
    }
}
