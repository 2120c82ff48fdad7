/*
 * Checks that every resource id in the generated R class, apart from styleables, resolves to a
 * value in a resource table built from the main manifest and res directory.
 */
package com.evretro.littlefishvsshark;

import static org.junit.Assert.assertNotNull;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import org.junit.Test;
import org.robolectric.manifest.AndroidManifest;
import org.robolectric.res.ResourceTable;
import org.robolectric.res.ResourceTableFactory;
import org.robolectric.res.android.ResTable_config;

public class RTest {
    @Test
    public void everyIdResolves() throws Exception {
        AndroidManifest app = new AndroidManifest(Paths.get("src/main/AndroidManifest.xml"), Paths.get("src/main/res"), null);
        ResourceTable table = new ResourceTableFactory().newResourceTable(app.getPackageName(), app.getResourcePath());
        for (Class<?> type : R.class.getClasses()) {
            // Styleable fields include int[] arrays, which getInt cannot read.
            if (type == R.styleable.class) continue;
            for (Field field : type.getFields()) {
                // R fields are static, so getInt takes null; the field name labels any failure.
                assertNotNull(field.getName(), table.getValue(field.getInt(null), new ResTable_config()));
            }
        }
    }
}
