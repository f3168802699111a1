/*
 * A CORBA struct for one tablespace quota: a tablespace name, a size and a unit code. VboyUserImpl
 * uses size -1 for unlimited and units 1, 2 and 4.
 */
package oracle.sysman.vbo.vboy.VboyUserPackage;

public final class VboyUserQuota implements org.omg.CORBA.portable.IDLEntity
{
  public String tablespace = "";
  public int size = 0;
  public int sizeUnit = 0;

  public VboyUserQuota ()
  {
  } // ctor

  public VboyUserQuota (String _tablespace, int _size, int _sizeUnit)
  {
    tablespace = _tablespace;
    size = _size;
    sizeUnit = _sizeUnit;
  } // ctor

} // class VboyUserQuota
