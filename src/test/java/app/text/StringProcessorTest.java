/*
 * Checks StringProcessor's three calls on one template: removing a key, replacing it, and
 * replacing it plus map entries applied in insertion order.
 */
package app.text;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class StringProcessorTest {

    @Test
    public void replacesKeyThenExtraEntriesAndRemovesKeyWithoutCommand() {
        StringProcessor processor = new StringProcessor("run $cmd on $host, $cmd again");
        assertEquals("run  on $host,  again", processor.process("$cmd"));
        assertEquals("run ls on $host, ls again", processor.processWith("$cmd", "ls"));
        // LinkedHashMap fixes the entry order; the null value drops "again" but keeps the space
        // before it, hence the trailing space.
        Map<String, String> extra = new LinkedHashMap<>();
        extra.put("$host", "phone");
        extra.put("again", null);
        assertEquals("run ls on phone, ls ", processor.processWithOptions("$cmd", "ls", extra));
    }
}
