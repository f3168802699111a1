/*
 * Holds one action-type code from a fixed table of integer constants, with -1 meaning unknown. The
 * no-argument constructor starts at unknown. setType limits values to the table, while the int
 * constructor and the public field take any value.
 */
package oracle.sysman.vt.euser.esm.Esmc;

public class EsmcEdAction {
    public static final int UNKNOWN = -1;
    public static final int ENTERPRISE_DOMAIN = 0;
    public static final int ENTERPRISE_DOMAIN_TRUST = 1;
    public static final int ENTERPRISE_USER = 2;
    public static final int ENTERPRISE_ROLE = 3;
    public static final int ENTERPRISE_DATABASE_ROLE = 4;
    public static final int ENTERPRISE_DATABASE = 5;
    public static final int ENTERPRISE_DOMAIN_USER = 6;
    public static final int ENTERPRISE_DOMAIN_DATABASE = 7;
    public static final int ENTERPRISE_USER_ROLE = 8;
    public static final int ENTERPRISE_ROLE_DATABASE = 9;
    public static final int ENTERPRISE_ROLE_USER = 10;
    public static final int ENTERPRISE_ROLE_GLOBAL_ROLE = 11;
    public static final int DIRECTORY_USER = 12;
    public static final int DIRECTORY_LOGON = 13;
    public static final int DIRECTORY_ADMINISTRATION_CONTEXT = 14;
    public static final int USER_SCHEMA_MAPPING = 15;
		public static final int DIRECTORY_OBJECT = 16;
		public static final int DB_SECURITY_ADMINISTRATOR = 17;
		public static final int DB_INSTALL_ADMINISTRATOR = 18;
		public static final int DB_ADMINISTRATOR = 19;
		public static final int ENTERPRISE_DOMAIN_ADMINISTRATOR = 20;
		public static final int FULL_CONTEXT_ADMINISTRATOR = 21;
		public static final int USER_ADMINISTRATOR = 22;
		public static final int NET_ADMINISTRATOR = 23;
		public static final int PREFERENCES = 24;
		public static final int ENTERPRISE_DOMAIN_DBAUTH = 25;
		public static final int CONTEXT_ACCESSIBLE_DOMAIN = 26;
		public static final int RESTRICT_USERS = 27;
		/**
		 * setType does not use this: it keeps 0 to RESTRICT_USERS. It is not a count of the constants
		 * above.
		 */
		public static final int NUMTYPES = 29;
    /**
     * Boxed and public, so it can be assigned directly without the range check in setType. Every
     * setter path stores a new Integer.
     */
    public Integer type;

    public EsmcEdAction()
    {
        type = new Integer(-1);
    }

    public EsmcEdAction(int type)
    {
        // Unlike setType, this stores the value unchecked. For example, new EsmcEdAction(99) keeps
        // 99, while setType(99) gives -1.
        this.type = new Integer(type);
    }

    /**
     * For example, setType(27) keeps RESTRICT_USERS, and setType(28) or setType(-5) store -1.
     */
    public void setType(int type)
    {
        // Values from 0 to 27 are kept. Anything else becomes UNKNOWN (-1).
        if(type >= 0 && type <= RESTRICT_USERS)
            this.type = new Integer(type);
        else
            this.type = new Integer(-1);
    }

    /**
     * Returns the stored Integer object itself, so compare its value with equals or intValue
     * rather than by reference.
     */
    public Integer getType()
    {
        return type;
    }
}
