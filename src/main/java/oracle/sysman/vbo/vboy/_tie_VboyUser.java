/*
 * Exposes a database user object through the CORBA skeleton _VboyUserImplBase using the tie
 * pattern. Every method forwards its arguments to the VboyUserOperations delegate in _impl and
 * returns its result, or lets its exception through, unchanged. Besides user-only operations
 * (proxy users, quotas, default and temporary tablespaces, lock and password state, profile,
 * global identifier), it forwards the same grantee, database, lifecycle and diff operations as
 * _tie_VboyRole, with the same parameter types. The only state is the _impl reference, set at
 * construction and replaceable through _delegate(...).
 */
package oracle.sysman.vbo.vboy;

/**
 * The skeleton parent receives requests and calls these methods. This subclass adds no validation,
 * caching or locking.
 */
public class _tie_VboyUser extends oracle.sysman.vbo.vboy._VboyUserImplBase
{

  // Constructors

  public _tie_VboyUser ( oracle.sysman.vbo.vboy.VboyUserOperations delegate )
  {
      // Stored without a null check. With a null delegate, every forwarded call throws
      // NullPointerException until _delegate(...) sets one.
      this._impl = delegate;
  }
  /**
   * Returns the object that forwarded calls currently reach.
   */
  public oracle.sysman.vbo.vboy.VboyUserOperations _delegate()
  {
      return this._impl;
  }

  /**
   * Retargets all later calls. A call already running keeps using the delegate it read from _impl
   * when it started.
   */
  public void _delegate (oracle.sysman.vbo.vboy.VboyUserOperations delegate )
  {
      _impl = delegate;
  }

  /**
   * addProxyUser and addUserProxiedFor take the same VboyProxyUsersItem type, as do
   * revokeProxyUser and revokeUserProxiedFor. The tie passes each item through unchanged and
   * leaves what the two directions mean to the delegate.
   */
  public void addProxyUser (oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem arg0) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.addProxyUser(arg0);
  } // addProxyUser

  public void addUserProxiedFor (oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem arg0) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.addUserProxiedFor(arg0);
  } // addUserProxiedFor

  /**
   * One quota item is forwarded per call. getAllUserQuota below returns the delegate's array
   * reference without copying it.
   */
  public void changeUserQuota (oracle.sysman.vbo.vboy.VboyUserPackage.VboyUserQuota arg0) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.changeUserQuota(arg0);
  } // changeUserQuota

  public oracle.sysman.vbo.vboy.VboyUserPackage.VboyUserQuota[] getAllUserQuota () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getAllUserQuota();
  } // getAllUserQuota

  /**
   * Unlike the role tie's getAuthenticationType, this one declares only
   * VboInsufficientInitException. A delegate method matching this signature therefore cannot throw
   * the checked VboInitFailureException through it.
   */
  public int getAuthenticationType () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getAuthenticationType();
  } // getAuthenticationType

  /**
   * getDefaultTS and getTempTS also declare VdbLostConnectionException and VdbSQLException.
   * Callers must handle database errors on these two reads, which the other getters here do not
   * declare.
   */
  public String getDefaultTS () throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdb.VdbSQLException
  {
    return _impl.getDefaultTS();
  } // getDefaultTS

  public String getGlobalIdentifier () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getGlobalIdentifier();
  } // getGlobalIdentifier

  public String getPassword () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getPassword();
  } // getPassword

  public String getProfile () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getProfile();
  } // getProfile

  /**
   * getProxyUsers and getUsersProxiedFor declare VboInitFailureException in addition to
   * VboInsufficientInitException. Both come straight from the delegate.
   */
  public oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem[] getProxyUsers () throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getProxyUsers();
  } // getProxyUsers

  public String getTempTS () throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdb.VdbSQLException
  {
    return _impl.getTempTS();
  } // getTempTS

  public oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem[] getUsersProxiedFor () throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getUsersProxiedFor();
  } // getUsersProxiedFor

  /**
   * isLocked, isPasswordExpired and isUnlimitedTablespace are asked of the delegate on every call.
   * The tie keeps no copy, so what a setter changes shows up only as the delegate reports it.
   */
  public boolean isLocked () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.isLocked();
  } // isLocked

  public boolean isPasswordExpired () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.isPasswordExpired();
  } // isPasswordExpired

  public boolean isUnlimitedTablespace () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.isUnlimitedTablespace();
  } // isUnlimitedTablespace

  public void revokeProxyUser (oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem arg0) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.revokeProxyUser(arg0);
  } // revokeProxyUser

  public void revokeUserProxiedFor (oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem arg0) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.revokeUserProxiedFor(arg0);
  } // revokeUserProxiedFor

  public void setAuthenticationType (int arg0) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setAuthenticationType(arg0);
  } // setAuthenticationType

  /**
   * Each single-value setter forwards its argument with no null check or trimming, so null or
   * empty strings reach the delegate as given.
   */
  public void setDefaultTS (String arg0) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setDefaultTS(arg0);
  } // setDefaultTS

  /**
   * Forwarded on its own. The tie updates nothing that isPasswordExpired reads.
   */
  public void setExpirePassword (boolean arg0) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setExpirePassword(arg0);
  } // setExpirePassword

  public void setGlobalIdentifier (String arg0) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setGlobalIdentifier(arg0);
  } // setGlobalIdentifier

  public void setLocked (boolean arg0) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setLocked(arg0);
  } // setLocked

  /**
   * The password and the flag go to the delegate together, with the same signature as the role
   * tie's setPassword.
   */
  public void setPassword (String arg0, boolean arg1) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setPassword(arg0, arg1);
  } // setPassword

  public void setProfile (String arg0) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setProfile(arg0);
  } // setProfile

  public void setTempTS (String arg0) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setTempTS(arg0);
  } // setTempTS

  /**
   * From here on, the grantee operations match _tie_VboyRole one for one. Each getAllGranted*
   * method returns the delegate's array reference unchanged.
   */
  public oracle.sysman.vbo.vboy.VboyGranteePackage.VboyColumnPriv[] getAllGrantedColumnPrivs () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getAllGrantedColumnPrivs();
  } // getAllGrantedColumnPrivs

  public oracle.sysman.vbo.vboy.VboyGranteePackage.VboyConsumerGroupPriv[] getAllGrantedConsumerGroupPrivs () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getAllGrantedConsumerGroupPrivs();
  } // getAllGrantedConsumerGroupPrivs

  public oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv[] getAllGrantedObjPrivs () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getAllGrantedObjPrivs();
  } // getAllGrantedObjPrivs

  public oracle.sysman.vbo.vboy.VboyGranteePackage.VboyRoleItem[] getAllGrantedRoles () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getAllGrantedRoles();
  } // getAllGrantedRoles

  public oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv[] getAllGrantedSysPrivs () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getAllGrantedSysPrivs();
  } // getAllGrantedSysPrivs

  public oracle.sysman.vbo.vboy.VboyGranteePackage.VboyXDBResPriv[] getAllGrantedXDBResPrivs () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getAllGrantedXDBResPrivs();
  } // getAllGrantedXDBResPrivs

  /**
   * Each grant* and revoke* method forwards a single item, so several privileges need several
   * calls. Exceptions surface exactly as the delegate throws them.
   */
  public void grantColumnPriv (oracle.sysman.vbo.vboy.VboyGranteePackage.VboyColumnPriv arg0) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.grantColumnPriv(arg0);
  } // grantColumnPriv

  public void grantConsumerGroupPriv (oracle.sysman.vbo.vboy.VboyGranteePackage.VboyConsumerGroupPriv arg0) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.grantConsumerGroupPriv(arg0);
  } // grantConsumerGroupPriv

  public void grantObjPriv (oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv arg0) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.grantObjPriv(arg0);
  } // grantObjPriv

  public void grantRoleItem (oracle.sysman.vbo.vboy.VboyGranteePackage.VboyRoleItem arg0) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.grantRoleItem(arg0);
  } // grantRoleItem

  public void grantSysPriv (oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv arg0) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.grantSysPriv(arg0);
  } // grantSysPriv

  public void grantXDBResPriv (oracle.sysman.vbo.vboy.VboyGranteePackage.VboyXDBResPriv arg0) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.grantXDBResPriv(arg0);
  } // grantXDBResPriv

  public boolean hasXDBWriteAclPriv (String arg0)
  {
    return _impl.hasXDBWriteAclPriv(arg0);
  } // hasXDBWriteAclPriv

  public boolean isVerWkspcInstalled ()
  {
    return _impl.isVerWkspcInstalled();
  } // isVerWkspcInstalled

  /**
   * Takes the same VboyObjPriv item as grantObjPriv and revokeObjPriv and forwards it unchanged.
   */
  public void objGranteePrivEnabled (oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv arg0) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.objGranteePrivEnabled(arg0);
  } // objGranteePrivEnabled

  public void revokeColumnPriv (oracle.sysman.vbo.vboy.VboyGranteePackage.VboyColumnPriv arg0) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.revokeColumnPriv(arg0);
  } // revokeColumnPriv

  public void revokeConsumerGroupPriv (oracle.sysman.vbo.vboy.VboyGranteePackage.VboyConsumerGroupPriv arg0) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.revokeConsumerGroupPriv(arg0);
  } // revokeConsumerGroupPriv

  public void revokeObjPriv (oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv arg0) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.revokeObjPriv(arg0);
  } // revokeObjPriv

  public void revokeRoleItem (oracle.sysman.vbo.vboy.VboyGranteePackage.VboyRoleItem arg0) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.revokeRoleItem(arg0);
  } // revokeRoleItem

  public void revokeSysPriv (oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv arg0) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.revokeSysPriv(arg0);
  } // revokeSysPriv

  public void revokeXDBResPriv (oracle.sysman.vbo.vboy.VboyGranteePackage.VboyXDBResPriv arg0) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.revokeXDBResPriv(arg0);
  } // revokeXDBResPriv

  /**
   * The SQL and definition text come from the delegate as is.
   */
  public String getSQLText () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getSQLText();
  } // getSQLText

  public String getDefinitionText () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getDefinitionText();
  } // getDefinitionText

  public String getDBName ()
  {
    return _impl.getDBName();
  } // getDBName

  public String getDBUsername ()
  {
    return _impl.getDBUsername();
  } // getDBUsername

  /**
   * These database queries declare VdbSQLException and VdbLostConnectionException, and neither is
   * caught or wrapped here.
   */
  public String getDBVersion () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.getDBVersion();
  } // getDBVersion

  public int compareDBVersionTo (String compareVersion) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.compareDBVersionTo(compareVersion);
  } // compareDBVersionTo

  public boolean getDBProductOption (String optionName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.getDBProductOption(optionName);
  } // getDBProductOption

  public void setObjectList (String[] preloadedObjs)
  {
    _impl.setObjectList(preloadedObjs);
  } // setObjectList

  public boolean isBatchUpdateMode ()
  {
    return _impl.isBatchUpdateMode();
  } // isBatchUpdateMode

  public String[][] executeQuery (String sql) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.executeQuery(sql);
  } // executeQuery

  /**
   * The SQL text and the bind parameter array reach the delegate unchanged, and its String[][]
   * result comes back as the same reference.
   */
  public String[][] executeQueryWithBinds (String sql, String[] bindParams) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.executeQueryWithBinds(sql, bindParams);
  } // executeQueryWithBinds

  public void doValidate () throws oracle.sysman.vbo.VboValidateException
  {
    _impl.doValidate();
  } // doValidate

  public boolean isOptionSupported (short possibleOption) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.isOptionSupported(possibleOption);
  } // isOptionSupported

  public int userHasSYSDBAPrivilege ()
  {
    return _impl.userHasSYSDBAPrivilege();
  } // userHasSYSDBAPrivilege

  public boolean hasAdditionalDbappsPrivs ()
  {
    return _impl.hasAdditionalDbappsPrivs();
  } // hasAdditionalDbappsPrivs

  /**
   * The caller's IntHolder itself is forwarded, so any value the delegate puts into it is visible
   * to the caller after the return.
   */
  public String generateReport (int reportType, int detailLevel, String filename, org.omg.CORBA.IntHolder bytesWritten) throws oracle.sysman.vbo.VboInitFailureException
  {
    return _impl.generateReport(reportType, detailLevel, filename, bytesWritten);
  } // generateReport

  /**
   * Gives the server and session to the delegate. getCORBASession below asks the delegate back and
   * lets SessionNotFoundException through.
   */
  public void setSession (oracle.sysman.vbo.VboServer server, oracle.sysman.vdb.VdbCORBASession sess)
  {
    _impl.setSession(server, sess);
  } // setSession

  public oracle.sysman.vdb.VdbCORBASession getCORBASession () throws oracle.sysman.vbo.SessionNotFoundException
  {
    return _impl.getCORBASession();
  } // getCORBASession

  /**
   * init and reinit use the Vbo exception types, while initialize and reinitialize further down
   * use the emSDK ones. Each pair is forwarded independently.
   */
  public void init (int mode) throws oracle.sysman.vbo.VboInitFailureException
  {
    _impl.init(mode);
  } // init

  public void reinit () throws oracle.sysman.vbo.VboInitFailureException
  {
    _impl.reinit();
  } // reinit

  /**
   * updateDataSource and commit each carry the force flag to their own delegate method. The same
   * holds for removeFromDataSource and remove.
   */
  public void updateDataSource (boolean force) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.updateDataSource(force);
  } // updateDataSource

  public void removeFromDataSource () throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    _impl.removeFromDataSource();
  } // removeFromDataSource

  public boolean sameBaseObject (oracle.sysman.vbo.VboObject other)
  {
    return _impl.sameBaseObject(other);
  } // sameBaseObject

  /**
   * The diff setting and the byte arrays pass through unread.
   */
  public void useSimpleDiff (boolean setting)
  {
    _impl.useSimpleDiff(setting);
  } // useSimpleDiff

  public byte[] getObjectMods ()
  {
    return _impl.getObjectMods();
  } // getObjectMods

  public byte[] applyDiffs (byte[] objDiff) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.applyDiffs(objDiff);
  } // applyDiffs

  public void initialize (int mode) throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    _impl.initialize(mode);
  } // initialize

  public void reinitialize () throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    _impl.reinitialize();
  } // reinitialize

  public void revert ()
  {
    _impl.revert();
  } // revert

  public void commit (boolean force) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
  {
    _impl.commit(force);
  } // commit

  public void remove () throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
  {
    _impl.remove();
  } // remove

  public String getRemoveWarning ()
  {
    return _impl.getRemoveWarning();
  } // getRemoveWarning

  public boolean isCreating ()
  {
    return _impl.isCreating();
  } // isCreating

  public boolean isModified ()
  {
    return _impl.isModified();
  } // isModified

  public void setName (String name)
  {
    _impl.setName(name);
  } // setName

  public String getName ()
  {
    return _impl.getName();
  } // getName

  public boolean sameDataSourceObject (oracle.sysman.emSDK.adminObj.server.ServerObject other)
  {
    return _impl.sameDataSourceObject(other);
  } // sameDataSourceObject

  /**
   * Forwarded like every other method. The tie's own only resource is the delegate reference.
   */
  public void cleanUp ()
  {
    _impl.cleanUp();
  } // cleanUp

  /**
   * The only state of the tie: the delegate reached by every method, set by the constructor and by
   * _delegate(...).
   */
  private oracle.sysman.vbo.vboy.VboyUserOperations _impl;

} // class _tie_VboyUser
