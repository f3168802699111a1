package oracle.sysman.vt.euser.user.operations;

/**
 * The directory attributes of a user entry that the user operations read and write.
 */
public interface UserAttributes
{
  public static final String USER_DISTINGUISHED_NAME = "distinguishedName";
  public static final String USER_COMMON_NAME = "cn";
  public static final String USER_EMAIL_ADDRESS = "mail";
  public static final String USER_TELEPHONE_NUMBER = "telephoneNumber";
}
