/*
 * Each getter delegates to a JDK lookup of System properties, so a value set or cleared at runtime
 * takes effect on the next call. The tenant overload chains two getBoolean calls, with the
 * plain-key result used as the default for the tenant key.
 */
package kd.bos.util;

/**
 * 读取配置：取 JVM 系统属性（java 命令行的 -Dkey=value，或 System.setProperty），每次调用都重新读取，不缓存。
 * 属性未设置时返回传入的默认值；租户配置的属性名为 "租户ID.key"，优先于 key 本身。
 */
public class ConfigurationUtil {

    /**
     * 值不是数字时也返回默认值
     */
    public static Integer getInteger(String key, Integer defaultValue) {
        return Integer.getInteger(key, defaultValue);
    }

    /**
     * 值不是数字时也返回默认值
     */
    public static Long getLong(String key, Long defaultValue) {
        return Long.getLong(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return System.getProperty(key, defaultValue);
    }

    /**
     * "true"（不区分大小写）为 true，其它已设置的值为 false
     */
    public static Boolean getBoolean(String key, Boolean defaultValue) {
        String value = System.getProperty(key);
        return value == null ? defaultValue : Boolean.valueOf(value);
    }

    /**
     * 先取 "租户ID.key"，未设置时取 key，都未设置时返回默认值
     */
    public static Boolean getBoolean(String key, Boolean defaultValue, String tenantId) {
        // The inner call runs first. For example, with tenantId "t1" and key "k", it reads "t1.k"
        // and falls back to "k" and then the default. A null tenantId yields the key "null.k".
        return getBoolean(tenantId + "." + key, getBoolean(key, defaultValue));
    }
}
