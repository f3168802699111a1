/*
 * Declares the getters and setters for the policy, schema, program and privilege-string fields,
 * plus connection selection, offered by the program privilege admin object.
 */
package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.ServerObjectOperations;

public interface LbacPgObjectOperations extends ServerObjectOperations
{
  public String getPgName();
  public void   setPgName(final String p_program);

  public String getPolicyName();
  public void   setPolicyName(final String p_policy);

  public String getSchemaName();
  public void   setSchemaName(final String p_schema);

  public String getPrivileges();
  public void   setPrivileges(final String p_privsString);

  public void setConnection(String p_connString);
}
