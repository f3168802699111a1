package oracle.sysman.vdn;

/**
 * The operations of a group of targets of the management server: its members with their positions
 * in the group map, the states of the members, and the background and icon size of the map.
 */
public interface VdnGroupOperations extends oracle.sysman.vdiBaseComps.VdiMasObjectWithACLOperations
{
  oracle.sysman.vdn.VdnGroupItem[] getMembers ();
  void addMembers (oracle.sysman.vdn.VdnGroupItem[] items) throws oracle.sysman.vdn.VdnGroupException;
  void removeMembers (oracle.sysman.vdn.VdnGroupItem[] items) throws oracle.sysman.vdn.VdnGroupException;
  void modifyMembers (oracle.sysman.vdn.VdnGroupItem[] items) throws oracle.sysman.vdn.VdnGroupException;
  oracle.sysman.vdn.VdnTargetState[] getMemberStates () throws oracle.sysman.vdn.VdnException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException;
  String getGroupBackgroundFileURL ();
  void setGroupBackgroundFileURL (String url) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnGroupException;
  boolean isBigIcon ();
  void setBigIcon (boolean bigIcon) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnGroupException;
} // interface VdnGroupOperations
