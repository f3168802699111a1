/*
 * Holds one trigger event entry: its name, an int type code and a fireTrigger flag.
 * VbosTriggerEventHelper carries it over CORBA in that field order.
 */
package oracle.sysman.vbo.vbos.VbosTriggerPackage;

public final class VbosTriggerEvent implements org.omg.CORBA.portable.IDLEntity
{
  public String eventName = null;
  public int eventType = 0;
  public boolean fireTrigger = false;

  public VbosTriggerEvent ()
  {
  } // ctor

  public VbosTriggerEvent (String _eventName, int _eventType, boolean _fireTrigger)
  {
    eventName = _eventName;
    eventType = _eventType;
    fireTrigger = _fireTrigger;
  } // ctor

} // class VbosTriggerEvent
