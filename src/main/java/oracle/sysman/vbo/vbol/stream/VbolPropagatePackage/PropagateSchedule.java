package oracle.sysman.vbo.vbol.stream.VbolPropagatePackage;

public final class PropagateSchedule implements org.omg.CORBA.portable.IDLEntity
{
  public boolean bScheduled = false;
  public String destinationName = null;
  public String duration = null;
  public boolean enabled = false;
  public String latency = null;
  public String nextTime = null;
  public String startTime = "";

  public PropagateSchedule ()
  {
  } // ctor

  public PropagateSchedule (boolean _bScheduled, String _destinationName, String _duration, boolean _enabled, String _latency, String _nextTime, String _startTime)
  {
    bScheduled = _bScheduled;
    destinationName = _destinationName;
    duration = _duration;
    enabled = _enabled;
    latency = _latency;
    nextTime = _nextTime;
    startTime = _startTime;
  } // ctor

} // class PropagateSchedule
