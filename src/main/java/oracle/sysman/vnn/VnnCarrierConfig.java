package oracle.sysman.vnn;

/**
 * A paging carrier: how it is called and its phone number.
 */
public final class VnnCarrierConfig implements org.omg.CORBA.portable.IDLEntity
{
  public oracle.sysman.vnn.VnnConfig config = null;
  public int countryCode = 0;
  public int areaCode = 0;
  public java.lang.String phoneNumber = "";

  public VnnCarrierConfig()
  {
  }

  public VnnCarrierConfig(oracle.sysman.vnn.VnnConfig _config, int _countryCode, int _areaCode, java.lang.String _phoneNumber)
  {
    config = _config;
    countryCode = _countryCode;
    areaCode = _areaCode;
    phoneNumber = _phoneNumber;
  }
} // class VnnCarrierConfig
