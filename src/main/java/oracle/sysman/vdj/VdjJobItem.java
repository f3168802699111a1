package oracle.sysman.vdj;

/**
 * A job of the job system by its id and owner.
 */
public final class VdjJobItem implements org.omg.CORBA.portable.IDLEntity
{
  public String id = null;
  public String owner = null;

  public VdjJobItem ()
  {
  } // ctor

  public VdjJobItem (String _id, String _owner)
  {
    id = _id;
    owner = _owner;
  } // ctor

} // class VdjJobItem
