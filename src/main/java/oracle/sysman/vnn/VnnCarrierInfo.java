/*
 * Holds one page request as public mutable fields. VnnCarrierInfoHelper writes and reads these
 * fields in declaration order. The no-argument constructor leaves the defaults, which read then
 * overwrites field by field.
 */
package oracle.sysman.vnn;

/**
 * A page to send: the pager's kind, the carrier's number and protocol, the pager's PIN and the message.
 */
public final class VnnCarrierInfo implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * The default is null, unlike the string fields, which start as empty strings.
   */
  public oracle.sysman.vnn.VnnPagerEnum type = null;
  public int countryCode = 0;
  public int areaCode = 0;
  public java.lang.String phoneNumber = "";
  public java.lang.String suffix = "";
  public java.lang.String pin = "";
  public java.lang.String protocol = "";
  public int timeout = 0;
  public int connectDelay = 0;
  public java.lang.String message = "";

  public VnnCarrierInfo()
  {
  }

  /**
   * The ten-argument constructor stores each argument as given. Its parameter order matches the
   * field and wire order.
   */
  public VnnCarrierInfo(oracle.sysman.vnn.VnnPagerEnum _type, int _countryCode, int _areaCode, java.lang.String _phoneNumber, java.lang.String _suffix, java.lang.String _pin, java.lang.String _protocol, int _timeout, int _connectDelay, java.lang.String _message)
  {
    type = _type;
    countryCode = _countryCode;
    areaCode = _areaCode;
    phoneNumber = _phoneNumber;
    suffix = _suffix;
    pin = _pin;
    protocol = _protocol;
    timeout = _timeout;
    connectDelay = _connectDelay;
    message = _message;
  }
} // class VnnCarrierInfo
