package oracle.sysman.vdiBaseComps;

/**
 * A task of a job in its task tree: its ID, its flag, its instance (sequence) and its parent's ID.
 */
public final class VdiTaskNode implements org.omg.CORBA.portable.IDLEntity
{
  public int id = 0;
  public boolean flag = false;
  public int instanceId = 0;
  public int parentId = 0;

  public VdiTaskNode ()
  {
  } // ctor

  public VdiTaskNode (int _id, boolean _flag, int _instanceId, int _parentId)
  {
    id = _id;
    flag = _flag;
    instanceId = _instanceId;
    parentId = _parentId;
  } // ctor

  public String toString ()
  {
    return "id=" + id + " flag=" + flag + " instanceId=" + instanceId + " parentId=" + parentId;
  }

} // class VdiTaskNode
