package oracle.sysman.vd.euser.directory;

/**
 * A test of an administrator of the directory: the administrator, and the login it is tried
 * with.
 */
public abstract class AdministratorTest
{
  public abstract Login getLogin();

  public abstract Administrator getAdministrator();
}
