/*
 * Attributes of a replication group: status, comment, master-site flag and the list of replicated
 * objects, all non-null after construction.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vxx.vxxl.VxxlRepObjectList;

public abstract class VbolRepGroupAttributes
  extends VbolRMObjectAttributes
  implements Cloneable
{
  String status;
  String schema_comment;
  boolean isMasterSite;
  VxxlRepObjectList rep_objects;
  
  public VbolRepGroupAttributes()
  {
    this.status = "";
    this.schema_comment = "";
    this.isMasterSite = false;
    this.rep_objects = new VxxlRepObjectList();
  }
  
  public Object clone()
  {
    try
    {
      // super.clone copies the fields shallowly; the object list is then cloned so that the
      // original and the copy do not share it.
      VbolRepGroupAttributes attributes = (VbolRepGroupAttributes)super.clone();
      attributes.objectName = this.objectName;
      if (attributes != null) {
        attributes.rep_objects = ((VxxlRepObjectList)this.rep_objects.clone());
      }
      return attributes;
    }
    catch (CloneNotSupportedException e) {}
    return null;
  }
}
