/*
 * Holds one propagation schedule as a plain CORBA IDL struct with public fields, which
 * PropagateScheduleHelper marshals in declaration order.
 */
package oracle.sysman.vbo.vbol.stream.VbolPropagatePackage;

public final class PropagateSchedule implements org.omg.CORBA.portable.IDLEntity
{
  public String destinationName = null;
  public String startTime = null;
  public String nextTime = null;
  public String latency = null;
  public String duration = null;
  public boolean bScheduled = false;
  public boolean enabled = false;
  public String queueName = null;
  public String queueSchema = null;

  /**
   * Leaves every string null and both flags false; PropagateScheduleHelper.read starts from this
   * and then fills each field.
   */
  public PropagateSchedule ()
  {
  } // ctor

  /**
   * Copies each argument into the field of the same name, without checks.
   */
  public PropagateSchedule (String _destinationName, String _startTime, String _nextTime, String _latency, String _duration, boolean _bScheduled, boolean _enabled, String _queueName, String _queueSchema)
  {
    destinationName = _destinationName;
    startTime = _startTime;
    nextTime = _nextTime;
    latency = _latency;
    duration = _duration;
    bScheduled = _bScheduled;
    enabled = _enabled;
    queueName = _queueName;
    queueSchema = _queueSchema;
  } // ctor

} // class PropagateSchedule
