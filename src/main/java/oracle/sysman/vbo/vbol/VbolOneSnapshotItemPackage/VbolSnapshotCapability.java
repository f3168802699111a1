/*
 * CORBA struct value with nine public fields, six strings and three ints that start out null and
 * 0; VbolSnapshotCapabilityHelper reads and writes them in declaration order, and the constructors
 * store values without checking them.
 */
package oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage;

public final class VbolSnapshotCapability implements org.omg.CORBA.portable.IDLEntity
{
  public String owner = null;
  public String name = null;
  public String capabilityName = null;
  /**
   * Held and marshalled as a string, not as a boolean.
   */
  public String enabled = null;
  public String relatedName = null;
  public int relatedNum = 0;
  public int msgNo = 0;
  public String msgText = null;
  public int seq = 0;

  public VbolSnapshotCapability ()
  {
  }

  public VbolSnapshotCapability (String initOwner, String initName, String initCapabilityName, String initEnabled, String initRelatedName, int initRelatedNum, int initMsgNo, String initMsgText, int initSeq)
  {
    owner = initOwner;
    name = initName;
    capabilityName = initCapabilityName;
    enabled = initEnabled;
    relatedName = initRelatedName;
    relatedNum = initRelatedNum;
    msgNo = initMsgNo;
    msgText = initMsgText;
    seq = initSeq;
  }
}
