package oracle.sysman.vtt.vtty;

import oracle.sysman.vdb.VdbIDLSession;

/**
 * The grantee above a node of the security tree (a role or privilege shown under a user or
 * role): carried as the data of the node's selection, so that the commands on the node (revoke,
 * show grantee) know whom the grant is to.
 */
public class VttySelectionParentInfo
{
  /** The name of the grantee. */
  public String id;

  /** The type index of the grantee (see VxxTypeConstants). */
  public int typeIndex;

  /** The session on the grantee's database. */
  public VdbIDLSession idlSession;
}
