/*
 * These tests set JVM system properties, call ORMConfig getters, and check defaults, tenant
 * precedence, fallback on unparsable values, values beyond int range, a getter and type mismatch,
 * and the toString format. clearProperties runs after every test and clears each key in KEYS.
 */
package kd.bos.orm.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

public class ORMConfigTest {

    /**
     * This is a test-only item with a Long default, so getLong has a matching item; its key is
     * listed in KEYS for cleanup.
     */
    private static final ORMConfig.ORMConfigItem<Long> LONG_ITEM = new ORMConfig.ORMConfigItem<>("orm.test.long", 5L, "long item");

    /**
     * System properties are JVM-wide, so every key a test sets must be listed here, including the
     * tenant-prefixed one, or its value leaks into later tests.
     */
    private static final String[] KEYS = {"orm.opt.privacy.enable", "t1.orm.opt.privacy.enable",
            "orm.opt.innerjoin.in.size", "orm.test.long", "orm.escape.chars"};

    @After
    public void clearProperties() {
        for (String key : KEYS) {
            System.clearProperty(key);
        }
    }

    @Test
    public void booleanIsDefaultUntilSetAndTrueOnlyForTrueInAnyCase() {
        assertTrue(ORMConfig.PRIVACY_ENABLE.getBoolean());
        System.setProperty("orm.opt.privacy.enable", "false");
        assertFalse(ORMConfig.PRIVACY_ENABLE.getBoolean());
        System.setProperty("orm.opt.privacy.enable", "TRUE");
        assertTrue(ORMConfig.PRIVACY_ENABLE.getBoolean());
        // "yes" is set but is not "true", so the result is false rather than the default true.
        System.setProperty("orm.opt.privacy.enable", "yes");
        assertFalse(ORMConfig.PRIVACY_ENABLE.getBoolean());
    }

    @Test
    public void tenantValueWinsThenPlainKeyThenDefault() {
        assertTrue(ORMConfig.PRIVACY_ENABLE.getBoolean("t1"));
        System.setProperty("orm.opt.privacy.enable", "false");
        System.setProperty("t1.orm.opt.privacy.enable", "true");
        assertTrue(ORMConfig.PRIVACY_ENABLE.getBoolean("t1"));
        // No "t2." key is set, so the plain key's "false" applies.
        assertFalse(ORMConfig.PRIVACY_ENABLE.getBoolean("t2"));
    }

    @Test
    public void intIsSetValueElseDefaultAlsoWhenNotANumber() {
        assertEquals(500, ORMConfig.INNER_JOIN_IN_SIZE.getInt());
        System.setProperty("orm.opt.innerjoin.in.size", "800");
        assertEquals(800, ORMConfig.INNER_JOIN_IN_SIZE.getInt());
        // "abc" is not a number, so the default 500 comes back.
        System.setProperty("orm.opt.innerjoin.in.size", "abc");
        assertEquals(500, ORMConfig.INNER_JOIN_IN_SIZE.getInt());
    }

    @Test
    public void longItemReadsValuesBeyondInt() {
        assertEquals(5L, LONG_ITEM.getLong());
        // 3000000000 exceeds Integer.MAX_VALUE (2147483647), so only a Long read keeps it.
        System.setProperty("orm.test.long", "3000000000");
        assertEquals(3000000000L, LONG_ITEM.getLong());
    }

    /**
     * This item's default is the Integer 500, and reading it with getLong is expected to fail.
     */
    @Test(expected = ClassCastException.class)
    public void longGetterOnIntegerItemThrows() {
        ORMConfig.INNER_JOIN_IN_SIZE.getLong();
    }

    @Test
    public void stringIsSetValueElseDefault() {
        assertEquals("", ORMConfig.ESCAPE_CHARS.getString());
        System.setProperty("orm.escape.chars", "_\\");
        assertEquals("_\\", ORMConfig.ESCAPE_CHARS.getString());
    }

    @Test
    public void describesKeyDefaultAndDescription() {
        // The expected form is [key=default,description].
        assertEquals("[orm.opt.innerjoin.in.size=500,inner join in size \\]", ORMConfig.INNER_JOIN_IN_SIZE.toString());
        assertEquals("orm.opt.innerjoin.in.size", ORMConfig.INNER_JOIN_IN_SIZE.getKey());
    }
}
