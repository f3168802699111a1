package oracle.sysman.vdn;

public interface VdnOperations
{
  /**
   * The targets of the type ("null" for every type).
   */
  oracle.sysman.vdn.VdnTarget[] getTargets(oracle.sysman.vxx.VxxOEMKey key, String targetType) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException;
  oracle.sysman.vdn.VdnTarget[] getTargetsForMultipleTypes(oracle.sysman.vxx.VxxOEMKey key, String[] targetTypes) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException;
  /**
   * The targets of the type ("null" for every type) on the node given as location; includeLocation adds the node itself.
   */
  oracle.sysman.vdn.VdnTarget[] getTargetsAtLocation(oracle.sysman.vxx.VxxOEMKey key, String targetType, oracle.sysman.vdn.VdnTarget location, boolean includeLocation) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException;
  /**
   * The targets of the type and of the types that stand for it (a parallel server for a database).
   */
  oracle.sysman.vdn.VdnTarget[] getEquivalentTargets(oracle.sysman.vxx.VxxOEMKey key, String targetType) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException;
  /**
   * The targets of the type among the targets and the members of the groups among them.
   */
  oracle.sysman.vdn.VdnTarget[] flattenTargetList(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget[] targets, String targetType) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException;
  String[] getTargetTypes(oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException;
  String[] getTargetTypesOnNode(oracle.sysman.vxx.VxxOEMKey key, String nodeName) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException;
  void getSubmittableTargetTypes(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTypeOfTargetTypeSeqHolder types) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException;
  /**
   * The node the target is on.
   */
  oracle.sysman.vdn.VdnTarget getNode(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget target) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException;
  oracle.sysman.vdn.VdnTargetItem getTargetInfo(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget target) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException;
  String getUserData(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget target) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException;
  boolean isTargetManuallyConfigured(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget target) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException;
  /**
   * The net address (connect descriptor) of the target.
   */
  String getTNSAddress(oracle.sysman.vdn.VdnTarget target) throws oracle.sysman.vdn.VdnException;

  /**
   * Removes the node (whose agent does not run) and its targets, with the events registered and
   * the jobs submitted on them.
   */
  void forceRemoveNode(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget node) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException;

  /**
   * The targets (on the nodes given, or all; each with the index of its node among them) and the
   * targets each administrator (of those given, or every one who is not a super administrator)
   * may see.
   */
  oracle.sysman.vdn.VdnTargetInfoWithACL getTargetPermissions(oracle.sysman.vxx.VxxOEMKey key, String[] administrators, String[] nodes) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException;

  /**
   * Grants (1) or revokes (0) administrators' permissions on the targets (by their index in the
   * targets given); a super administrator's change.
   */
  void setTargetPermissions(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget[] targets, oracle.sysman.vdn.VdnAdminACL[] adminsWithACL) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException;

  /**
   * The targets and groups in the group (not those of its groups).
   */
  oracle.sysman.vdn.VdnTarget[] getGroupMembers(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget group) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException;

  /**
   * The state of each target as its events report it (the highest severity of their outstanding
   * occurrences, 0 with none).
   */
  oracle.sysman.vdn.VdnTargetState[] getTargetStates(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget[] targets) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException;

  /**
   * Whether the paging and e-mail notifications of the target are blacked out altogether.
   */
  boolean isTotalBlackout(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget target) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException;

  /**
   * Blacks out (or no longer) the paging and e-mail notifications of the target altogether.
   */
  void setTotalBlackout(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget target, boolean total) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException;

  /**
   * The blackout of the target (with no schedules when it has none).
   */
  oracle.sysman.vdn.BlackoutPeriodStruct getBlackoutPeriod(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget target) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException;

  /**
   * Keeps the blackout of its target.
   */
  void setBlackoutPeriod(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.BlackoutPeriodStruct period) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException;
} // interface VdnOperations
