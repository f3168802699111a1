package oracle.sysman.vtt.vtty;

/**
 * Security package command constants.
 *
 */
public class VttyCommand
{
  // CREATE [OBJECT] ...
  public static final int CREATE = 8500;

  // Add privileges to users...
  public static final int ADD_PRIVS_TO_USERS = 8501;
  // Add privileges to roles...
  public static final int ADD_PRIVS_TO_ROLES = 8502;
  // Assign profile to users...
  public static final int ASSIGN_PROFILE_TO_USERS = 8503;

  // Change Account Status...
  public static final int CHANGE_ACCOUNT_STATUS = 8504;

  public static final int UNLOCK         = 8505;
  public static final int LOCK           = 8506;
  public static final int EXPIRE_PASSWORD= 8507;
  public static final int REVOKE         = 8508;
  public static final int SHOW_GRANTEE   = 8509;
}
