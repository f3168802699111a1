package oracle.sysman.vdn;

/**
 * A named blackout schedule of a target, and whether it is in force.
 */
public final class BlackoutScheduleStruct implements org.omg.CORBA.portable.IDLEntity
{
  public String name = null;
  public String schedule = null;
  public boolean active = false;

  public BlackoutScheduleStruct ()
  {
  } // ctor

  public BlackoutScheduleStruct (String _name, String _schedule, boolean _active)
  {
    name = _name;
    schedule = _schedule;
    active = _active;
  } // ctor

} // class BlackoutScheduleStruct
