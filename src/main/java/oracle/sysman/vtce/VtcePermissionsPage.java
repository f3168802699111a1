package oracle.sysman.vtce;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vde.VdeEvent;
import oracle.sysman.vde.VdeEventHelper;
import oracle.sysman.vdiBaseComps.VdiMasAgentObject;
import oracle.sysman.vdiBaseComps.VdiObjEditableState;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;
import oracle.sysman.vtcConsole.vtcx.VtcxNotificationsPermissionsPage;
import oracle.sysman.vtcConsole.vtcx.VtcxPageConfiguration;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Notifications and permissions page of an event. Extends
 * VtcxNotificationsPermissionsPage with a "Send SNMP Trap" checkbox.
 *
 */
public class VtcePermissionsPage extends VtcxNotificationsPermissionsPage
  implements ItemListener
{
  private boolean m_bSNMPTrapEnabled = false;
  private boolean m_bOriginalSNMPTrapEnabled = false;
  private LWCheckbox m_lwSNMPTrapCheckBox = null;
  private VdeEvent m_eventServerObj;
  private VtcxClient m_client;

  /**
   * @param String label
   * @param VdiMasAgentObject eventServerObj
   * @param VxxOEMKey oemKey
   * @param String  cardTitle
   */
  public VtcePermissionsPage(String cardName, VdiMasAgentObject eventServerObj,
                             VxxOEMKey oemKey, ImageLoader loader,
                             String cardTitle)
  {
    // This constructor sets neither m_eventServerObj nor m_client. Pages built with it need a
    // client before configureDisplay, onSetActive or itemStateChanged run.
    super(cardName, eventServerObj, oemKey, loader, cardTitle);
  }

  /**
   * @param String label
   * @param VdiMasAgentObject eventServerObj
   * @param VxxOEMKey oemKey
   * @param String  cardTitle
   * @param VtcxClient Client
   */

  public VtcePermissionsPage(String cardName, VdiMasAgentObject eventServerObj,
                             VxxOEMKey oemKey, ImageLoader loader,
                             String cardTitle, VtcxClient client)
  {
    super(cardName, eventServerObj, oemKey, loader, cardTitle, client);
    m_eventServerObj = VdeEventHelper.narrow(eventServerObj);
    m_client = client;
  }

   /**
    * Sets the object for the associated card
    */
  protected void setObject(VboObject object)
  {
    // Keeps the narrowed event in step with the object handed to the superclass.
    m_eventServerObj = VdeEventHelper.narrow(object);

    super.setObject(object);
  }
  /**
   * Loads the SNMP trap setting of the event into the checkbox.
   */ 
  protected void initializePage()
  {
    super.initializePage();
    m_bSNMPTrapEnabled = m_eventServerObj.getSNMPTrapAttribute();
    // updateObject compares against this snapshot to decide whether to mark the client modified.
    m_bOriginalSNMPTrapEnabled = m_bSNMPTrapEnabled;
    // The checkbox is created in onCreatePage, which must have run first.
    m_lwSNMPTrapCheckBox.setState(m_bSNMPTrapEnabled);
  }

  /**
   * Creates the superclass panels and adds the SNMP trap checkbox
   * to the west of the SNMP panel.
   */ 

  protected void onCreatePage()
  {
    super.onCreatePage();
    MessageBundle m_msgBundle = new MessageBundle("Vtc");
    String pSelAll = m_msgBundle.getMessage("5701", false);
    m_lwSNMPTrapCheckBox = new LWCheckbox(pSelAll);
    m_lwSNMPTrapCheckBox.addItemListener(this);
    m_lwSNMPPanel.add(m_lwSNMPTrapCheckBox, "West");
    // Must follow the checkbox's creation, because setEditable dereferences it.
    configureDisplay();

  }

  /**
   * This method is called when the object is to be updated from UI.
   * It does nothing unless the page has been initialized.
   *
   */
  protected void updateObject() throws VtoException
  {
    if (!isPageInitialized()) return;
    // The client is marked modified only for a real change. The attribute is written back
    // regardless.
    if (m_bSNMPTrapEnabled != m_bOriginalSNMPTrapEnabled)
    {
      ((VTCEEvent) m_client).setObjModified();
    }
    m_eventServerObj.setSNMPTrapAttribute(m_bSNMPTrapEnabled);
    super.updateObject();
  }
  /**
   * This method cleans up the SNMP checkbox and references.
   */
  protected void cleanup()
  {
    if (m_lwSNMPTrapCheckBox != null)
    {
      m_lwSNMPTrapCheckBox.removeItemListener(this);
      m_lwSNMPTrapCheckBox = null;
    }
    m_eventServerObj = null;
    m_client = null;
    super.cleanup();
  }
  /**
   * Records the SNMP checkbox state and marks the client object
   * as modified.
   */
  public void itemStateChanged(ItemEvent ee)
  {
    // Every toggle marks the client modified, even one that returns to the loaded value.
    m_bSNMPTrapEnabled = m_lwSNMPTrapCheckBox.getState();
    VxxtTRACE.out("VtcePermissions.itemStateChanged setting modified");
    ((VTCEEvent) m_client).setObjModified();
  }
  /**
   * This method sets the editable state of the page
   */
  protected void setEditable(boolean bState)
  {
    // Only the SNMP checkbox is enabled or disabled here.
    m_lwSNMPTrapCheckBox.setEnabled(bState);
  }
  /**
   * This method configures the display of this page based
   * on the operation and context the page is invoked with.
   *
   */

  protected void configureDisplay()
  {
    VtcxPageConfiguration myConfiguration = m_client.getPageConfiguration();
    if (myConfiguration.operation == 4
        && (myConfiguration.context == 3
            || (myConfiguration.context == -1 && EventPane.getPane() == null)))
    {
      // Unlike the other event pages, this branch tests for the VIEW2 editable state rather than
      // isObjModifiable().
      if (m_client.getObjEditableState() == VdiObjEditableState.VIEW2.value())
      {
        VxxtTRACE.out("VtcePermissionsPage.configureDisplay setting editable false"); 
        setEditable(false);
      }
      else
      {
        setEditable(true);
      }
    }
    else if (myConfiguration.operation == 1)
    {
      if (m_client.isObjModifiable())
      {

        setEditable(true);
      }
      else
      {

        setEditable(false);
      }
    }
    else if (myConfiguration.operation == 2)
      setEditable(true);
    else if (myConfiguration.operation == 0)
      setEditable(true);
    else
      setEditable(false);
  }
  /**
   * Sets the edit-ability when this page becomes active
   */
  protected void onSetActive()
  {
    if (m_client.getPageConfiguration().operation == 1)
    {
      if (m_client.isObjModifiable())
      {

        setEditable(true);
      }
      else
      {

        setEditable(false);
      }
    }
    super.onSetActive();

  }

 /**  
   * Enables or disables the permissions table
   * based on the parameter passed
   * 
   * @param boolean
   * 
   */

  public void enablePermissionTable(boolean enable)
  {
    if (getMCW() != null)
    {
      // Disabling detaches the grid's data source. Enabling reattaches it, then reapplies column
      // properties and the first column's width.
      if (!enable) getMCW().getGrid().setDataSource(null);
      else
      {
        getMCW().getGrid().setDataSource(getTableData());
        setColumnProperties();
        getMCW().getTable().setColumnWidth(0, m_imageWidth);

        validate();

      }

    }
  }

}
