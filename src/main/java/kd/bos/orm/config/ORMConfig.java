/*
 * Declares the ORM settings as static ORMConfigItem constants, each pairing a configuration key
 * with a typed default value and a description. Callers read a setting through the getter that
 * matches the constant's type parameter. That getter hands the key and the default to
 * ConfigurationUtil on every call, so nothing is cached here. No state is shared between items
 * beyond these immutable fields, and no call order is required.
 */
package kd.bos.orm.config;

import kd.bos.util.ConfigurationUtil;

/**
 * 此类描述如何配置ORM
 * 首先写一个配置 key——默认值——描述
 * 然后包装一个对象，标明数据类型和 取值方式
 */
public class ORMConfig {


    /**
     * 模糊查询时，是否支持特殊字符查询 _ \
     * 默认值：（false） false 表示 不支持
     */
    public static final ORMConfigItem<Boolean> FUZZY_QUERY_SUPPORT_SPECIAL_CHAR = new ORMConfigItem<>("orm.opt.support.special.char", false, "ORM fuzzy query support special character. E.g. _ \\");


    /**
     * 同库聚合化简时，是否优先走一条SQL的方式。
     * 默认值：（true）
     */
    public static final ORMConfigItem<Boolean> AGGREGATE_BY_SQL = new ORMConfigItem<>("orm.aggregate.samedb.bysql", true, "ORM aggregate query only use dataSet mode");

    /**
     * 跨库聚合化简时，是否优先走一条SQL的方式。
     * 默认值：（true）
     */
    public static final ORMConfigItem<Boolean> AGGREGATE_CROSSDB_BY_SQL = new ORMConfigItem<>("orm.aggregate.crossdb.bysql", true, "ORM aggregate query only use dataSet mode");


    /**
     * 是否允许 聚合化简时，内存中进行化简
     * 默认值：（true） true 表示 允许
     */
    public static final ORMConfigItem<Boolean> AGGREGATE_INMEMORY = new ORMConfigItem<>("orm.aggregate.inmemoery", true, "ORM aggregate query only use dataSet mode");

    /**
     * 脱敏开关，默认开
     */
    public static final ORMConfigItem<Boolean> PRIVACY_ENABLE = new ORMConfigItem<>("orm.opt.privacy.enable", true, "enc or dec from privacy center \\");

    /**
     * inner join 内部IN之后，能够接受的长度
     */
    public static final ORMConfigItem<Integer> INNER_JOIN_IN_SIZE = new ORMConfigItem<>("orm.opt.innerjoin.in.size", 500, "inner join in size \\");

	/**
	 * crossdbor  crossschema
	 */
	public static final ORMConfigItem<Boolean> CROSSDBOR_CROSSSCHEMA = new ORMConfigItem<>("orm.opt.crossdbor.crossschema", true, "crossdbor  crossschema\\");

	/**
	 * 跨库or开关
	 */
	public static final ORMConfigItem<Boolean> ENALBE_CROSSDB_OR = new ORMConfigItem<>("orm.enable.crossdbor", true, "crossdbor  crossschema\\");

	/**
	 * 日志记录开关
	 */
	public static final ORMConfigItem<Boolean> LOG_RECORD = new ORMConfigItem<>("orm.enable.log.record", false, "crossdbor  crossschema\\");

    /**
     * ORM支持的转义字符
     */
    public static final ORMConfigItem<String> ESCAPE_CHARS = new ORMConfigItem<>("orm.escape.chars", "", "ORM support escape chars");


    /**
     * 裁剪关联扩展表的开关
     */
    public static final ORMConfigItem<Boolean> REPLACE_EXTEND = new ORMConfigItem<>("orm.optimize.replaceextend", true, "ORM support escape chars");

    /**
     * 扩展主表优化开关
     */
    public static final ORMConfigItem<Boolean> ENABLE_OPTIMIZE_EXTEND_MAINTABLE = new ORMConfigItem<>("orm.optimize.extendmaintable", false, "orm.optimize.extendmaintable");


    /**
     * IN转别名开关
     */
    public static final ORMConfigItem<Boolean> ALIAS_NEW = new ORMConfigItem<>("orm.opt.in.aliasnew.enable", true, "ORM in aliasnew enable");

    /**
     * 当主键为Long型时聚合化简的最大值
     */
    public static final ORMConfigItem<Integer> AGGREGATE_LONGPRIMARY_MAXSIZE = new ORMConfigItem<>("orm.opt.aggregate.longprimary.maxsize", 10000000, "ORM aggregate size");

    /**
     * 当主键为String型时聚合化简的最大值
     */
    public static final ORMConfigItem<Integer> AGGREGATE_STRINGPRIMARY_MAXSIZE = new ORMConfigItem<>("orm.opt.aggregate.stringprimary.maxsize", 4000000, "ORM aggregate size");

    /**
     * 不等于转换开关
     */
    public static final ORMConfigItem<Boolean> NOTEQUAL_ENABLE = new ORMConfigItem<>("orm.opt.notequal.enable", true, "ORM not equal tranfer enable");

    /**
     * not in转换开关
     */
    public static final ORMConfigItem<Boolean> NOTIN_ENABLE = new ORMConfigItem<>("orm.opt.notin.enable", true, "ORM not in tranfer enable");


    /**
     * not null转换开关
     */
    public static final ORMConfigItem<Boolean> NOTNULL_ENABLE = new ORMConfigItem<>("orm.opt.notnull.enable", true, "ORM not null tranfer enable");

    /**
     * not like转换开关
     */
    public static final ORMConfigItem<Boolean> NOTLIKE_ENABLE = new ORMConfigItem<>("orm.opt.notlike.enable", true, "ORM not like tranfer enable");

    /**
     * 同库不等于合并转换开关
     */
    public static final ORMConfigItem<Boolean> NOTEQUAL_SAMEDBMERGE_ENABLE = new ORMConfigItem<>("orm.opt.notequal.samedbmerge.enable", true, "ORM not equal samedbmerge tranfer enable");


    /**
     * 不等于主键优化开关
     */
    public static final ORMConfigItem<Boolean> NOTEQUAL_OPT_PRIMARYKEY = new ORMConfigItem<>("orm.opt.notequal.optprimarykey.enable", true, "ORM support escape chars");

    /**
     * 基于成本的优化开关
     */
    public static final ORMConfigItem<Boolean> OPTIMIZE_ON_COST = new ORMConfigItem<>("orm.opt.on.cost", false, "ORM support escape chars");

    /**
     * 基于成本的优化需要缓存内存，设定最大值
     */
    public static final ORMConfigItem<Integer> OPTIMIZE_ON_COST_CACHESIZE = new ORMConfigItem<>("orm.opt.on.cost.cachesize", 100000, "ORM support escape chars");

    /**
     * 基于成本的优化是否判断filter，默认false
     */
    public static final ORMConfigItem<Boolean> OPTIMIZE_ON_COST_JUDGEFILTER = new ORMConfigItem<>("orm.opt.on.cost.judgefilter", false, "ORM support escape chars");


    /**
     * 是否开启GLang等于和like语句的转化
     */
    public static final ORMConfigItem<Boolean> GLANG_TRANS_ENABLE = new ORMConfigItem<>("orm.opt.glang.trans.enable", false, "ORM GLang equal and like trans");


    /**
     * 快速搜索使用searchafter
     */
    public static final ORMConfigItem<Boolean> SEARCH_AFTER_ENABLE = new ORMConfigItem<>("orm.opt.quicksearch.searchafter.enable", true, "quicksearch use searchafter");


    /**
     * hashjoin 多行基础数据开关
     */
    public static final ORMConfigItem<Boolean> HASHJOIN_MULTI_ENTRIES_ENABLE = new ORMConfigItem<>("orm.opt.hashjoin.multientries.enable", true, "Whether enable hashjoin crossdb basedata which has multi rows entry");


    /**
     * QFilter转换开关
     */
    public static final ORMConfigItem<Boolean> QFILTER_CONVERT = new ORMConfigItem<>("orm.opt.qfilter.convert.enable", false, "QFilter Convert");

    /**
     * 基础数据优化为inner join开关
     */
    public static final ORMConfigItem<Boolean> ENABLE_INNERJOIN = new ORMConfigItem<>("orm.opt.innerjoin.enable", true, "inner join optimize");


    /**
     * 快速搜索查询全部数据开关
     */
    public static final ORMConfigItem<Boolean> QUICKSEARCH_QUERYALL = new ORMConfigItem<>("orm.quicksearch.queryall.enable", false, "ORM quicksearch getall data");


    /**
     * 子查询列中使用关联字段的索引
     */
    public static final ORMConfigItem<Boolean> ENABLE_USEFIELDINDEX = new ORMConfigItem<>("orm.opt.useFieldIndex.enable", true, "Use the index of the join field in the subquery column");


    /**
     * 快速搜索多类型数据
     */
    public static final ORMConfigItem<Boolean> QUICKSEARCH_MULTYPE = new ORMConfigItem<>("orm.quicksearch.multitype.enable", true, "ORM quicksearch multitype data");


    /**
     * Immutable holder for one setting. The type parameter T fixes only the type of the default at
     * construction. The getters then cast that default to a specific wrapper type, so each caller
     * must choose the getter that agrees with T.
     */
    public static class ORMConfigItem<T> {
        /**
         * Lookup key passed to ConfigurationUtil by every getter. It is also exposed through
         * getKey and printed by toString.
         */
        private final String key;
        /**
         * Fallback handed to ConfigurationUtil together with the key. Its static type is T, but
         * each getter casts it to Integer, Long, String or Boolean, so it must be an instance of
         * the type that getter expects.
         */
        private final T defaultValue;
        /**
         * Used only by toString. No getter reads it, and it plays no part in the lookup.
         */
        private final String description;

        /**
         * Stores the three arguments as given, with no checks, and performs no configuration
         * lookup at construction time.
         */
        public ORMConfigItem(String key, T defaultValue, String description) {
            this.key = key;
            this.defaultValue = defaultValue;
            this.description = description;
        }

        /**
         * Valid for items whose T is Integer, since the default is cast to Integer. For example,
         * INNER_JOIN_IN_SIZE.getInt() calls
         * ConfigurationUtil.getInteger("orm.opt.innerjoin.in.size", 500).
         */
        public int getInt() {
            return ConfigurationUtil.getInteger(key, (Integer) defaultValue);
        }

        /**
         * The cast requires T to be Long. Among the constants declared above, T is Boolean,
         * Integer or String, never Long.
         */
        public long getLong() {
            return ConfigurationUtil.getLong(key, (Long) defaultValue);
        }

        /**
         * Valid for String items such as ESCAPE_CHARS, whose default is cast to String before
         * being passed with the key.
         */
        public String getString() {
            return ConfigurationUtil.getString(key, (String) defaultValue);
        }

        /**
         * Valid for Boolean items, which make up most of the constants above. For example,
         * AGGREGATE_BY_SQL.getBoolean() passes "orm.aggregate.samedb.bysql" and true to
         * ConfigurationUtil.getBoolean.
         */
        public boolean getBoolean() {
            return ConfigurationUtil.getBoolean(key, (Boolean) defaultValue);
        }

        /**
         * Same lookup as getBoolean(), but it forwards tenantId as a third argument, so the value
         * can be resolved per tenant. It also requires T to be Boolean.
         */
        public boolean getBoolean(String tenantId) {
            return ConfigurationUtil.getBoolean(key, (Boolean) defaultValue, tenantId);
        }

        @Override
        public String toString() {
            // Prints the key, the default and the description, not the value currently configured.
            // For INNER_JOIN_IN_SIZE the result is "[orm.opt.innerjoin.in.size=500,inner join in
            // size \]", because the Java literal "\\" in that description is a single backslash.
            return String.format("[%s=%s,%s]", this.key, this.defaultValue, this.description);
        }

        /**
         * Returns the raw key, so code outside this class can refer to the same setting name that
         * the getters look up.
         */
        public String getKey() {
            return key;
        }

    }

}
