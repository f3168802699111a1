/*
 * Extends the access-control operations with the fields of a job or event object and their
 * setters. Every setter declares VxxSecurityException, so a caller can be refused on any write.
 * Most getters declare no exception.
 */
package oracle.sysman.vdiBaseComps;

/**
 * The operations of a job or event object of the management server: its targets, schedule, tasks, properties, state, editing rights and notification preferences.
 */
public interface VdiMasAgentObjectOperations extends oracle.sysman.vdiBaseComps.VdiMasObjectWithACLOperations
{
  int getID ();
  oracle.sysman.vdiBaseComps.VdiMasAgentObjectState getState ();
  /**
   * The state is one of the VdiMasAgentObjectState constants NEW, EDIT or VIEW.
   */
  void setState (oracle.sysman.vdiBaseComps.VdiMasAgentObjectState state) throws oracle.sysman.vxx.VxxSecurityException;
  void setDisplayName (String name) throws oracle.sysman.vxx.VxxSecurityException;
  String getDisplayName ();
  void setTargetType (String targetType) throws oracle.sysman.vxx.VxxSecurityException;
  String getTargetType ();
  void setSchedule (String schedule) throws oracle.sysman.vxx.VxxSecurityException;
  String getSchedule ();
  void setNotificationFilter (int filter) throws oracle.sysman.vxx.VxxSecurityException;
  int getNotificationFilter ();
  void addProperties (oracle.sysman.vxx.VxxNameValuePair[] sortedString, oracle.sysman.vxx.VxxNameValuePair[] obj) throws oracle.sysman.vxx.VxxSecurityException;
  void removeProperties (String[] toDelete, String[] sortedString) throws oracle.sysman.vxx.VxxSecurityException;
  /**
   * The getAll variants can raise VxxSecurityException, unlike getTargetListWithProperties below.
   * These return VdnTargetItem entries, while getTargetList and getAllTargets return VdnTarget.
   */
  oracle.sysman.vdn.VdnTargetItem[] getAllTargetsWithProperties () throws oracle.sysman.vxx.VxxSecurityException;
  oracle.sysman.vdn.VdnTargetItem[] getAllTargetsWithAgentVersion () throws oracle.sysman.vxx.VxxSecurityException;
  oracle.sysman.vdn.VdnTargetItem[] getTargetListWithProperties ();
  void setTargetListWithProperties (oracle.sysman.vdn.VdnTargetItem[] targets) throws oracle.sysman.vxx.VxxSecurityException;
  oracle.sysman.vxx.VxxNameValuePair[] getNodeProperties ();
  oracle.sysman.vxx.VxxNameValuePair[] getTargetProperties ();
  /**
   * getIsLib, getSaveToLib and getToSubmit each pair with a boolean setter that can be refused
   * with VxxSecurityException.
   */
  boolean getIsLib ();
  void setIsLib (boolean isLibFixit) throws oracle.sysman.vxx.VxxSecurityException;
  boolean getSaveToLib ();
  void setSaveToLib (boolean savetolib) throws oracle.sysman.vxx.VxxSecurityException;
  boolean getToSubmit ();
  void setToSubmit (boolean tosub) throws oracle.sysman.vxx.VxxSecurityException;
  int getObjEditableState ();
  String getSubmitTime ();
  String getLastModifiedBy ();
  String getLastModificationTime ();
  void setTargetList (oracle.sysman.vdn.VdnTarget[] vdn) throws oracle.sysman.vxx.VxxSecurityException;
  oracle.sysman.vdn.VdnTarget[] getTargetList ();
  /**
   * Declares VdnException instead of a security failure.
   */
  oracle.sysman.vdn.VdnTarget[] getAllTargets () throws oracle.sysman.vdn.VdnException;
  /**
   * Reading and writing tasks both declare VxxCryptoException, so either direction can fail on a
   * cryptographic step.
   */
  oracle.sysman.vni.VniTaskInfo[] getTasks () throws oracle.sysman.vxx.VxxCryptoException;
  void setTasks (oracle.sysman.vni.VniTaskInfo[] vni_task) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vxx.VxxCryptoException;
  oracle.sysman.vdiBaseComps.VdiTaskTree getTaskTree ();
  /**
   * Besides a refusal on rights, a task tree can be rejected with VxxValidationException.
   */
  void setTaskTree (oracle.sysman.vdiBaseComps.VdiTaskTree tasktree) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vxx.VxxValidationException;
  void setOpStatusIncomplete (int status) throws oracle.sysman.vxx.VxxSecurityException;
  int getOpStatusIncomplete ();
  /**
   * The sharing list is a two-level String array.
   */
  void setApplicationSharingList (String[][] sharing) throws oracle.sysman.vxx.VxxSecurityException;
  String[][] getApplicationSharingList ();
  oracle.sysman.vdiBaseComps.VdiNotificationPref[] getNotificationPrefs ();
  /**
   * A principal that does not exist raises VduNoSuchPrincipalException. setNotificationPrefs below
   * can raise the same exception, as well as a security failure.
   */
  oracle.sysman.vdiBaseComps.VdiNotificationPref getNotificationPref (String principal) throws oracle.sysman.vdu.VduNoSuchPrincipalException;
  void setNotificationPrefs (oracle.sysman.vdiBaseComps.VdiNotificationPref[] prefs) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdu.VduNoSuchPrincipalException;
} // interface VdiMasAgentObjectOperations
