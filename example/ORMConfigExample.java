import kd.bos.orm.config.ORMConfig;

/**
 * Prints a few ORM settings, each as its toString() and the value read; the first argument names a tenant.
 */
public class ORMConfigExample {

    public static void main(String[] args) {
        System.out.println(ORMConfig.PRIVACY_ENABLE + " -> " + ORMConfig.PRIVACY_ENABLE.getBoolean());
        System.out.println(ORMConfig.PRIVACY_ENABLE + " for " + args[0] + " -> " + ORMConfig.PRIVACY_ENABLE.getBoolean(args[0]));
        System.out.println(ORMConfig.INNER_JOIN_IN_SIZE + " -> " + ORMConfig.INNER_JOIN_IN_SIZE.getInt());
        System.out.println(ORMConfig.ESCAPE_CHARS + " -> \"" + ORMConfig.ESCAPE_CHARS.getString() + "\"");
    }
}
