package oracle.sysman.vd.ac.fg;

import oracle.sysman.emSDK.adminObj.server.ServerObjectOperations;

/**
FgacPolicy Operations.
*/
public interface FgacPolicyObjectOperations
extends ServerObjectOperations
{
  /**
  Name of Fgac Policy.
  @return policy name
  */
  String getPolicyName();

  /**
  Name of Fgac Policy Group.
  @return policy group name
  */
  String getPolicyGroupName();

  /**
  Name of Object Schema.
  @return object schema name
  */
  String getObjectSchemaName();

  /**
  Name of Object Name.
  @return object name
  */
  String getObjectName();

  /**
  Status of Policy.
  @return true if the policy is enabled, 
          otherwise false
  */
  boolean isEnabled();

  /**
  Does an update check?.
  @return true if an update check is performed, otherwise false
  */
  boolean isUpdateCheck();

  /**
  Name of the FGAC function's owner.
  @return function schema name
  */
  String getFunctionSchemaName();

  /**
  Name of the FGAC function's package name.
  @return function package name
  */
  String getFunctionPackageName();

  /**
  Name of the FGAC function.
  @return function name
  */
  String getFunctionName();

  /**
  Policy options.
  @return options (sel, ins, upd, del, chk)
  */
  String getOptions();

  /**
  Alter Name of Fgac Policy.
  @param policy new policy name
  */
  void setPolicyName( String policy );

  /**
  Alter Name of Fgac Policy Group.
  @param policyGroup new policy group name
  */
  void setPolicyGroupName( String policyGroup );

  /**
  Alter Name of Object Schema.
  @param objectSchema new object schema name
  */
  void setObjectSchemaName( String objectSchema );

  /**
  Alter Name of Object Name.
  @param objectName new object name
  */
  void setObjectName( String objectName );

  /**
  Change the status of the Policy.
  @param isEnabled true if enabled, otherwise false
  */
  void setPolicyStatus( boolean isEnabled );

  /**
  Change the status of the update check.
  @param isCheckOption true if an update check is performed, otherwise false
  */
  void setUpdateCheck( boolean isCheckOption );

  /**
  Change the name of the Function Schema.
  @param functionSchema new function schema name
  */
  void setFunctionSchemaName( String functionSchema );

  /**
  Change the name of the Function Package.
  @param functionPackage new function package name
  */
  void setFunctionPackageName( String functionPackage );

  /**
  Change the name of the Function.
  @param function new function name
  */
  void setFunctionName( String function );

  /**
  Change the security options.
  @param options (sel, ins, upd, del, chk)
  */
  void setOptions( String options );

  /**
  Set the connection on the data member m_session
  @param connection name privileges are applied to.
  */
  void setConnection( String connection );
}
