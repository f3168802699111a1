package oracle.sysman.vtd;

import oracle.sysman.vtd.guiUtil.VtdMsgStr;

/** Implements operations for SQL Server specific credentials.
  *
  * @see VtdOracleCredentials
  */
public class VtdSqlServerCredentials extends VtdServiceType
{
  /**
   * Sole constructor.
   */
  public VtdSqlServerCredentials()
  {
    // The arguments are the type name, the display driver class name and the localized label.
    super(
      "oracle_sysman_sqlserver", 
      "oracle.sysman.vtcConsole.VtcSqlServerDisplayDriver",
      VtdMsgStr.getMessage("5427"));
  }

  /**
   * Does this service type have a separate credentials panel?
   *
   * @return true if separate credentials panel
   */
  public boolean hasCredentialsPanel()
  {
    return false;
  }
  
  /**
   * Returns the separate credentials panel for this service type.
   * 
   * @param svc the service in question
   * @return the panel, as whatever the object represents (typically object is JPanel).
   */
  public Object getCredentialsPanel(VtdService svc)
  {
    return null;
  }

  /**
   * Called to determine what fields are required for credentials.
   * Gives the Admin credentials interface a hint at what type of 
   * information to collect from the user.
   */
  public void getCredentialsFields()
  {
    // This declares a single credentials field. Its text at index 0 is the host fallback in
    // getDGHost.
    addCredentialsField(VtdMsgStr.getMessage("5428"),
      13);
  }
    
  /**
   * If this type may prompt for a DGLOCATION, usually used to provide
   * extended credentials info.
   *
   * @return false
   */
  public boolean mayPromptForDGLocation()
  {
    return false;
  }

  /**
   * Gets the default DGLOCATION, if required.
   * 
   * @return the DGLOCATION.
   */
  public String getDefaultDGLocation()
  {
    return null;
  }
    
  /** Returns whether or not the credentials are applicable
    * to the specific service: false for a labelled service
    * unless port debugging is on.
    * 
    * @param svc the service
    * @return true if it is.
    */
  public boolean initializeCredentials(VtdService svc)
  {
    // Credentials apply only to services with a null or empty label, or to any service when
    // Vtd.DEBUG_PORT is set.
    if ((svc.getLabel() != null) &&
        (svc.getLabel().length() > 0) && !Vtd.DEBUG_PORT)
      return false;
    else
      return true;
  }

  /** 
    * Returns the host name for this service in upper case: the host from
    * the connect info (or, when standalone with credentials, the first
    * credentials entry), otherwise the first credentials field text.
    *
    * @return  the host name
    */
  public String getDGHost(VtdService svc)
  {
    Vtd.TRACE("VtdSqlServerCredentials.getDGHost: " + svc.getLabel());

    // The connect-info host is tried first. A null or empty host falls back to credentials field
    // 0.
    String sHost = svc.getConnectInfo().getDGHost();
    if ((sHost == null) || (sHost.length() == 0))
    {
      Vtd.TRACE("  * no host from connect info, using credentials field");
      sHost = getCredentialsFieldText(0).toUpperCase();
    }
    else
    {
      // When standalone with credentials, element 0 of the service's credentials overrides the
      // connect-info host.
      if (VtdConsole.isStandalone() && 
          getHaveCredentials())
      {
        // when standalone, use the host the credentials were collected with
        sHost = (String)svc.getConnectInfo().getCredentials().elementAt(0);
      }
      Vtd.TRACE("  * getConnectInfo().getDGHost returns = " + sHost);
      // Both branches return upper case, so callers compare hosts in one case.
      sHost = sHost.toUpperCase();
    }
    
    return sHost;
  }
}
