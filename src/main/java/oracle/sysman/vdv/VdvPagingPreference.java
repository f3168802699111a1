package oracle.sysman.vdv;

/**
 * How an administrator is paged: the carrier and the pin there (with a second carrier and pin), and the
 * longest message the pager takes.
 */
public final class VdvPagingPreference implements org.omg.CORBA.portable.IDLEntity
{
  public boolean enabled = false;
  public String carrier = null;
  public String pin = null;
  public String otherCarrier = null;
  public String otherPin = null;
  public int maxMessageLength = 0;

  public VdvPagingPreference ()
  {
  } // ctor

  public VdvPagingPreference (boolean _enabled, String _carrier, String _pin, String _otherCarrier, String _otherPin, int _maxMessageLength)
  {
    enabled = _enabled;
    carrier = _carrier;
    pin = _pin;
    otherCarrier = _otherCarrier;
    otherPin = _otherPin;
    maxMessageLength = _maxMessageLength;
  } // ctor

} // class VdvPagingPreference
