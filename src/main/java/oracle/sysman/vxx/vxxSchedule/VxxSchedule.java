package oracle.sysman.vxx.vxxSchedule;

/**
 * VxxSchedule - a schedule as it is kept and sent: the intervals of a
 * VxxNotificationSchedule serialized in data.
 */
public final class VxxSchedule implements org.omg.CORBA.portable.IDLEntity
{
  public byte[] data = null;

  public VxxSchedule()
  {
  }

  public VxxSchedule(byte[] _data)
  {
    data = _data;
  }
} // class VxxSchedule
