/*
 * Holds a task's credential override as public mutable fields, all of which default to null. The
 * profile field records which combination of override, username, password and role applies.
 */
package oracle.sysman.vni;

import org.omg.CORBA.portable.IDLEntity;

public final class VniTaskCredentials implements IDLEntity {
  public String                  override = null;          // target override
  public String                  username = null;          // username override
  public String                  password = null;          // password override
  public String                  role     = null;          // role override
  public VniCredentialsProfile   profile = null;           // the type of override
  public VniTaskCredentials(){}
  
  /**
   * Stores each argument as given, without checks, so any field may end up null.
   */
  public VniTaskCredentials(String override,
			    String username,
			    String password,
			    String role,
			    VniCredentialsProfile profile ){
    this.override = override;
    this.username = username;
    this.password = password;
    this.role     = role;
    this.profile  = profile;
  }      
}
