/*
 * Holds the settings of one carrier of a named paging server: carrier type and name, connection
 * type, protocol, timeout, connection delay, and the country code, area code, phone number and
 * suffix. The constructor fixes all of these, and getters read them. Only the in-use flag can
 * change later, through setInUse.
 */
package oracle.sysman.emSDK.client.omsClient;

/**
 * PagingCarrierInfo - a paging carrier of a paging server: how it is dialed and spoken to.
 */
public class PagingCarrierInfo
{
  private String m_pagingServerName;
  private int m_carrierType;
  private String m_carrierName;
  private int m_connectionType;
  private String m_protocol;
  private int m_timeOut;
  private int m_connectionDelay;
  private int m_countryCode;
  private int m_areaCode;
  private String m_phoneNumber;
  private String m_suffix;
  /**
   * The constructor does not set this, so it starts false until setInUse is called.
   */
  private boolean m_inUse;

  /**
   * Takes every field except the in-use flag and stores each value as given, with no checks, so a
   * null string stays null.
   */
  public PagingCarrierInfo(String pagingServerName, int carrierType, String carrierName,
                           int connectionType, String protocol, int timeOut, int connectionDelay,
                           int countryCode, int areaCode, String phoneNumber, String suffix)
  {
    m_pagingServerName = pagingServerName;
    m_carrierType = carrierType;
    m_carrierName = carrierName;
    m_connectionType = connectionType;
    m_protocol = protocol;
    m_timeOut = timeOut;
    m_connectionDelay = connectionDelay;
    m_countryCode = countryCode;
    m_areaCode = areaCode;
    m_phoneNumber = phoneNumber;
    m_suffix = suffix;
  }

  public String getPagingServerName()
  {
    return m_pagingServerName;
  }

  public int getCarrierType()
  {
    return m_carrierType;
  }

  public String getCarrierName()
  {
    return m_carrierName;
  }

  public int getConnectionType()
  {
    return m_connectionType;
  }

  /**
   * Returns the protocol passed to the constructor, even though the getter's name differs from the
   * field's.
   */
  public String getCarrierProtocol()
  {
    return m_protocol;
  }

  public int getTimeOut()
  {
    return m_timeOut;
  }

  public int getConnectionDelay()
  {
    return m_connectionDelay;
  }

  public int getCountryCode()
  {
    return m_countryCode;
  }

  public int getAreaCode()
  {
    return m_areaCode;
  }

  public String getPhoneNumber()
  {
    return m_phoneNumber;
  }

  public String getSuffix()
  {
    return m_suffix;
  }

  /**
   * Tells whether a user's page preference names the carrier.
   */
  public boolean isInUse()
  {
    return m_inUse;
  }

  /**
   * Called by other code to mark the carrier in use; nothing in this class sets the flag
   * otherwise.
   */
  public void setInUse(boolean inUse)
  {
    m_inUse = inUse;
  }
}
