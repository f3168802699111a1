package oracle.sysman.vxx;

/**
 * A point in time: milliseconds since 1970 and a counter that tells apart stamps of the same millisecond.
 */
public final class VxxTimeStamp implements org.omg.CORBA.portable.IDLEntity
{
  public long timeStamp = 0;
  public int counter = 0;

  public VxxTimeStamp()
  {
  }

  public VxxTimeStamp(long _timeStamp, int _counter)
  {
    timeStamp = _timeStamp;
    counter = _counter;
  }
} // class VxxTimeStamp
