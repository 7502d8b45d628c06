/*
 * Checks that every resource ID constant in R appears in aapt's dump of the packaged app with the
 * same hex ID, type and name.
 */
package com.ralnono.atwsnowsimulator;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdNamesItsResource() throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", "target/app.ap_").redirectErrorStream(true).start();
        // Dots become underscores so that the package name matches the expected lines.
        String dump = new String(p.getInputStream().readAllBytes()).replace('.', '_');
        for (Class<?> type : R.class.getClasses()) {
            // Styleable fields include int arrays, which getInt cannot read, so they are skipped.
            if (type == R.styleable.class) {
                continue;
            }
            for (Field f : type.getFields()) {
                String line = String.format("0x%08x com_ralnono_atwsnowsimulator:%s/%s:", f.getInt(null), type.getSimpleName(), f.getName());
                assertTrue(line, dump.contains(line));
            }
        }
    }
}
