package oracle.sysman.vdn;

/**
 * The position of a member in the map of a group.
 */
public final class Coords implements org.omg.CORBA.portable.IDLEntity
{
  public int x = 0;
  public int y = 0;

  public Coords ()
  {
  } // ctor

  public Coords (int _x, int _y)
  {
    x = _x;
    y = _y;
  } // ctor

} // class Coords
