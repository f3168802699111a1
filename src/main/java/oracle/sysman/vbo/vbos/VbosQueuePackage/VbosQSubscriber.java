/*
 * Data record of one queue subscriber, together with its propagation schedule settings and state
 * flags. All fields are public and are set directly or through the fifteen-argument constructor,
 * whose parameters follow the field order.
 */
package oracle.sysman.vbo.vbos.VbosQueuePackage;

public final class VbosQSubscriber implements org.omg.CORBA.portable.IDLEntity
{
  public String address = null;
  public boolean bScheduled = false;
  public boolean bToClone = false;
  public String dbLink = null;
  public String destinationName = null;
  public String duration = null;
  public boolean enabled = false;
  public boolean isNew = false;
  public String latency = null;
  public String name = null;
  public String nextTime = null;
  /**
   * Declared short, matching the CORBA short used for it on the wire.
   */
  public short ordinal = 0;
  public String rule = null;
  /**
   * The only string field that starts as an empty string instead of null.
   */
  public String startTime = "";
  public String transformation = null;

  public VbosQSubscriber ()
  {
  } // ctor

  public VbosQSubscriber (String _address, boolean _bScheduled, boolean _bToClone, String _dbLink, String _destinationName, String _duration, boolean _enabled, boolean _isNew, String _latency, String _name, String _nextTime, short _ordinal, String _rule, String _startTime, String _transformation)
  {
    address = _address;
    bScheduled = _bScheduled;
    bToClone = _bToClone;
    dbLink = _dbLink;
    destinationName = _destinationName;
    duration = _duration;
    enabled = _enabled;
    isNew = _isNew;
    latency = _latency;
    name = _name;
    nextTime = _nextTime;
    ordinal = _ordinal;
    rule = _rule;
    startTime = _startTime;
    transformation = _transformation;
  } // ctor

} // class VbosQSubscriber
