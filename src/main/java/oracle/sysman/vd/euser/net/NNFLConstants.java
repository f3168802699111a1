package oracle.sysman.vd.euser.net;

/**
 * Names of the directory attributes, object classes and values that the enterprise user tools
 * write and read.
 */
public class NNFLConstants
{
  public static final String LDAP_ATTRIBUTE_COMMON_NAME = "cn";
  public static final String LDAP_ATTRIBUTE_OBJECT_CLASS = "objectclass";

  public static final String LDAP_OBJECT_CLASS_TOP = "top";
  public static final String LDAP_OBJECT_CLASS_DOMAIN = "domain";
  public static final String LDAP_OBJECT_CLASS_DOMAINDNS = "domainDNS";
  public static final String LDAP_OBJECT_CLASS_CONTACT = "contact";

  /** The common name of an administration context: cn=OracleContext,&lt;naming context&gt;. */
  public static final String LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME = "OracleContext";

  /** The database authentication types an enterprise domain accepts. */
  public static final String LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_ALL = "ALL";
  public static final String LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_PSWD = "PASSWORD";
  public static final String LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_SSL = "SSL";
  public static final String LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_KERB = "KERBEROS";
}
