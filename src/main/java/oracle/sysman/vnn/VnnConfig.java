package oracle.sysman.vnn;

/**
 * How a carrier is called: for a numeric pager the delay before the message is sent, for an alphanumeric one the protocol.
 */
public final class VnnConfig implements org.omg.CORBA.portable.IDLEntity
{
  public oracle.sysman.vnn.VnnPagerEnum discrim = null;
  public java.lang.String protocol = "";
  public int connectDelay = 0;

  public VnnConfig()
  {
  }

  public VnnConfig(oracle.sysman.vnn.VnnPagerEnum _discrim, java.lang.String _protocol, int _connectDelay)
  {
    discrim = _discrim;
    protocol = _protocol;
    connectDelay = _connectDelay;
  }
} // class VnnConfig
