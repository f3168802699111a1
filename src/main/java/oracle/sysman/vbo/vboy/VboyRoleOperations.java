/*
 * Operations a role adds to those of a grantee: reading and setting how the role is authenticated,
 * as an int, and its password, whose setter takes an extra boolean flag.
 */
package oracle.sysman.vbo.vboy;

public interface VboyRoleOperations extends oracle.sysman.vbo.vboy.VboyGranteeOperations
{
  int getAuthenticationType () throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.VboInsufficientInitException;
  String getPassword () throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.VboInsufficientInitException;
  void setAuthenticationType (int arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
  void setPassword (String arg0, boolean arg1) throws oracle.sysman.vbo.VboInsufficientInitException;
} // interface VboyRoleOperations
