package oracle.sysman.vtd;

import java.awt.Image;
import java.util.Vector;

import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
 * This class is used to gather/store/retrieve information needed for Host 
 * authentication
 *
 */
public class VtdHostCredentials extends VtdServiceType 
{
  /**
   * A fixed id keeps serialized instances compatible across builds.
   */
  static final long serialVersionUID = 2109142663968778690L;
  
  //---------------------------------------------------------------------------
  //
  //
  // Constructors
  //
  //
  //---------------------------------------------------------------------------

  //---------------------------------------------------------------------------
  //
  // Create a VtdHostCredentials object and initialize it with constants
  // unique to the host service type.
  //
  //---------------------------------------------------------------------------

  public VtdHostCredentials()
  {
    // The node service type id with its display proxy. The two-argument constructor reuses this
    // setup under another type id.
    super("oracle_sysman_node", "oracle.sysman.vtcConsole.VtcDisplayProxy", VtdMsgStr.getMessage("5400"));
  }

  //---------------------------------------------------------------------------
  //
  // Constructor with a service type id and description
  //
  //---------------------------------------------------------------------------

  public VtdHostCredentials(String type, String desc)
  {
    super(type, "oracle.sysman.vtcConsole.VtcDisplayProxy", desc);
  }


  //---------------------------------------------------------------------------
  // Return a resource icon image to be used when the console
  // can connect to the data gatherer or service.
  //---------------------------------------------------------------------------
  public Image getConnectIcon()
  {
    // Both icons are loaded as classpath resources.
    return super.getIcon("/oracle/sysman/vtd/images/VtdHostConnect.gif");
  }

  //---------------------------------------------------------------------------
  // Return a resource image icon to be used when the host is not reachable.
  //---------------------------------------------------------------------------
  public Image getDeadIcon()
  {
    return super.getIcon("/oracle/sysman/vtd/images/VtdDeadHost.gif");
  }

  // ------------------------------------------------------------------------
  // 
  //
  // Public methods
  //
  //
  // ------------------------------------------------------------------------

  // ------------------------------------------------------------------------
  // This method is used by the Portal to determined if this service type
  // supports a custom GUI panel.
  //
  // Returns:  false, there is no custom panel.
  // ------------------------------------------------------------------------
  public boolean hasCredentialsPanel()
  {
    return false;
  }

  // ------------------------------------------------------------------------
  // This method is used by the Portal to create the custom GUI panel for 
  // this service type.
  // ------------------------------------------------------------------------
  public Object getCredentialsPanel(VtdService service)
  {
    return null;
  }

  //-------------------------------------------------------------------------
  //
  // Describe the credentials required by this service type. The information
  // is built as a vector of VtdCredentialsFields in the same order that the
  // information will be stored in the array returned by
  // VtdConsole.getPrefCredentials.
  //
  // PORTAL: The order the credentials fields are declared is order the fields
  //         are displayed in the Properties dialog General tab.
  //
  //-------------------------------------------------------------------------
  public void getCredentialsFields()
  {
    // The single field is the host name. getCredentialsValues and getDGHost read it as index 0.
    addCredentialsField(VtdMsgStr.getMessage("5411"), 13);
  }

  //-------------------------------------------------------------------------
  // The console may not prompt for the data gatherer location.
  //-------------------------------------------------------------------------
  public boolean mayPromptForDGLocation()
  {
    return false;
  }

  //-------------------------------------------------------------------------
  // There is no default data gatherer location.
  //-------------------------------------------------------------------------
  public String getDefaultDGLocation()
  {
    return null;
  }

  //-------------------------------------------------------------------------
  //
  // Return true if the help for this cartridge will be obtained from the
  // client, which is the case for data gatherer version 8200 and later.
  //
  //-------------------------------------------------------------------------
  public boolean isHelpOnClient(int dgVersion, String cartridgeId)
  {
    // The cartridge id is not consulted; version 8200 or later means true for every cartridge.
    if (dgVersion >= 8200)
        return true;
    return false;
  }

  
  //-------------------------------------------------------------------------
  // Override to require a host name. 
  //-------------------------------------------------------------------------
  protected boolean getCredentialsValues(VtdService  service)
  {
    // The superclass reads the entered values first. An empty host then shows error "5432" and
    // rejects the input.
    super.getCredentialsValues(service);
    if (getCredentialsFieldText(0).length() == 0)
    {
      String message = VtdMsgStr.getMessage("5432");
      VtdUtil.displayErrorBox(message);
      return false;
    }
    
    return true;
  }


  //-------------------------------------------------------------------------
  // This method is used by the Portal when a connection is made to a CS.
  //
  //-------------------------------------------------------------------------
  public boolean initializeCredentials(VtdService service)
  {
    boolean prompt = true;

    // A non-empty label becomes the data gatherer host and no prompt is shown. Vtd.DEBUG_PORT
    // always forces the prompt. The superclass is not called.
    if ( service.getLabel() != null && service.getLabel().length() > 0 && !Vtd.DEBUG_PORT)
    {
      prompt = false;
      service.getConnectInfo().setDGHost(service.getLabel());
    }

    return prompt;
  }

  //-------------------------------------------------------------------------
  //
  // This method is used by Portal to get the host machine name being monitored
  //
  //-------------------------------------------------------------------------
  public String getDGHost(VtdService service)
  {
    Vtd.TRACE("VtdHostCredentials.getDGHost: " + service.getLabel());
    String host = null;
      // Host field is first field in the array.
    if (getCredentialsFieldText(0).length() == 0)
      host = service.getConnectInfo().getDGHost().toUpperCase();
    else
      host = getCredentialsFieldText(0).toUpperCase();
      // Runs in both branches: the host is stored and the location is saved under the service type
      // id.
      service.getConnectInfo().setDGHost(host);
      service.getConnectInfo().saveDGLocation(service.getServiceType().getTypeId());
    return host;
  }

  //---------------------------------------------------------------------------
  // Returns the charts that are generated by default for the cartridge.
  //---------------------------------------------------------------------------
  public Vector getDefaultCharts(int dgVers, String cartId)
  {
    Vector vecCharts = new Vector();
    // A default chart exists only for "NT_OS"; otherwise the vector is returned empty.
    if (cartId.compareTo("NT_OS") == 0)
    {
      // Create a default chart for the cartridge.
      VtdChart chart = new VtdChart();  // Standard vital signs chart
      chart.setExtCartridge(cartId);
      chart.setExtClass(0);
      chart.setId(0);
      vecCharts.addElement((Object) chart);
    }
    
    return vecCharts;
  }

  // ------------------------------------------------------------------------
  //
  // Determines whether this service type supports historical collection for
  // the specified class.
  //
  // Parms:
  //    cls                   : (I) The class.
  //
  // ------------------------------------------------------------------------
  public boolean classSupportsHistoricalCollection(VtdClass cls) throws VtdException
  {
    boolean hasHistory = true;

    int dgVers = cls.getCartridge().getService().getDataGatherer().getVersion();
    String cartName = cls.getCartridge().getId();
    int clsId = cls.getId(); 
  
    // Conditions to return false.
    if ( cartName.compareTo("NT_OS") == 0 )
      if ( clsId > 11 )
        return false;

    return hasHistory;
  }

}
