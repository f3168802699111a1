/*
 * Shows a dialog where the user chooses direct or agent connection for a service and edits the
 * data gatherer host, plus the port when Vtd.DEBUG_PORT is set. The text fields belong to the
 * service type. The constructor records the original host, port and direct-connect flag before
 * building the controls, so that cancelling can restore them. Every checkbox or text change calls
 * setState, which keeps the controls and the OK button consistent. On OK the host and connect
 * choice are written to the service's connect info and the location is saved. Either way
 * doEndDialog detaches its text listeners and disposes the dialog.
 */
package oracle.sysman.vtd;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.vtd.guiUtil.VtdGridPanel;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;

class VtdConnectDetailsDialog extends VtdOKDialog
                              implements VtdOKDialogListener,
                                         ItemListener, TextListener
{
  private VtdServiceType m_serviceType;
  private VtdService m_service;
  private final int DIALOG_WIDTH    = 0;
  private final int DIALOG_HEIGHT   = 0;
  private LWCheckbox m_directConnectButton;
  private LWCheckbox m_agentConnectButton;
  private boolean m_directConnect;
  /**
   * Original values restored on cancel; the port stays null unless Vtd.DEBUG_PORT is set.
   */
  private String  m_origHostText = null;
  private boolean m_origDirectConnect;
  private String  m_origPortText = null;
  
  public VtdConnectDetailsDialog(VtdServiceType servType, VtdService service)
  {
    super(VtdServiceTypeDialog.getSessionFrame(service));
    
    initialize();
    setMinSize(DIALOG_WIDTH, DIALOG_HEIGHT);
    setResizable(true); 
    setListener(this);
    
    m_serviceType = servType;
    m_service = service;

    // Recorded before initControls, because createConnectOptionsPanel reads m_origDirectConnect to
    // set the initial selection.
    m_origHostText = m_serviceType.m_hostText.getText();
    if (Vtd.DEBUG_PORT)
      m_origPortText = m_serviceType.m_portText.getText();
    m_origDirectConnect = m_service.getConnectInfo().isDirectConnect();
    
    initControls();
    setTitle(VtdMsgStr.getMessage("5581"));
  }
  
  public boolean isDirectConnect()
  {
    return m_directConnect;
  }
  
  private void initControls()
  {
    m_centerPanel.setLayout(new BorderLayout(5, 0));
    EwtComponent panel = createConnectOptionsPanel();
    m_centerPanel.add("Center", panel);
  }
  
// Direct connect and host/port box
  private EwtComponent createConnectOptionsPanel()
  {
    FixedBorderPainter noBorder = new FixedBorderPainter(0,40,0,0);
    // Both checkboxes share one group and are set to opposite states below.
    LWCheckboxGroup group = new LWCheckboxGroup();
    m_directConnectButton = new LWCheckbox(VtdMsgStr.getMessage("5582"),
                                           group, false);
    m_agentConnectButton  = new LWCheckbox(VtdMsgStr.getMessage("5583"),
                                           group, false);

    m_directConnectButton.addItemListener(this);
    m_agentConnectButton.addItemListener(this);
    
    VtdGridPanel directPanel = new VtdGridPanel(1,1);
    directPanel.setBorderPainter(noBorder);
    MultiLineLabel directText = null;
    // CP clients get a different description text under the direct option.
    if(m_service.getSession().isCPClient())
    {
    directText = new MultiLineLabel(
      WordWrapper.getTextWrapper(),
      VtdMsgStr.getMessage("5588") );
    directPanel.addComp(directText,1);
    }
    else
    {
      directText = new MultiLineLabel(
      WordWrapper.getTextWrapper(),
      VtdMsgStr.getMessage("5584") );

     directPanel.addComp(directText,1);
    }
    
    // number of host fields shown
    int numhosts = 1;
    if (Vtd.DEBUG_PORT)
      numhosts++;
    
    VtdGridPanel agentPanel  = new VtdGridPanel(1,2);

    agentPanel.setBorderPainter(noBorder);

    LWLabel hostLabel = new LWLabel(VtdMsgStr.getMessage("5585"));
    agentPanel.addComp(hostLabel);
    // The host field is owned by the service type and outlives this dialog. That is why the
    // listener added here is removed again in doEndDialog.
    agentPanel.addComp(m_serviceType.m_hostText);
    hostLabel.setLabelFor(m_serviceType.m_hostText);
    m_serviceType.m_hostText.addTextListener(this);
    if (Vtd.DEBUG_PORT)
    {
      LWLabel portLabel = new LWLabel(VtdMsgStr.getMessage("5586"));
      agentPanel.addComp(portLabel);
      agentPanel.addComp(m_serviceType.m_portText);
      portLabel.setLabelFor(m_serviceType.m_portText);
      m_serviceType.m_portText.addTextListener(this);
    }
    
    // Four rows: the direct button, its description, the agent button, and the host/port fields.
    VtdGridPanel panel = new VtdGridPanel(4,1, 10,5);
    panel.addComp(m_directConnectButton);
    panel.addComp(directPanel,2);
    panel.addComp(m_agentConnectButton);
    panel.addComp(agentPanel,2);
    
    EwtComponent dialogPanel = new EwtComponent();
    dialogPanel.setLayout(new BorderLayout());
    FixedBorderPainter pad = new FixedBorderPainter(10, 10, 10, 10);
    dialogPanel.setBorderPainter(pad);

    dialogPanel.add("North", panel);
 
    boolean origDirectConnect = m_origDirectConnect;
    // disable direct connect for CP client
    if (m_service.getSession().isCPClient() || (ObjectRegistry.inBrowser() || !m_serviceType.allowsDirectConnect()))
    {
      m_directConnectButton.setEnabled(false);
      if(!(m_service.getSession().isCPClient()))
      directText.setEnabled(false);
      origDirectConnect = false;
    }
    m_directConnectButton.setState(origDirectConnect);
    m_agentConnectButton.setState(!origDirectConnect);
    // Brings the field enabling and OK state in line with the initial selection.
    setState();
    
    return dialogPanel;
  }

	public void setVisible(boolean visibility) {
    // Runs setState again on show, so the OK state reflects the host text at that moment.
    if (visibility)
      setState();
    super.setVisible(visibility);
	}
  
	public void itemStateChanged(ItemEvent  event) {
		setState();
	}

  /**
   * Host and port are editable only for agent connect. In that mode, OK requires a non-empty host.
   * In direct mode the OK button is always enabled.
   */
  private void setState()
  {
    // For example, with agent connect selected and an empty host, OK is disabled. Typing one
    // character fires textValueChanged, which enables it.
    boolean direct = m_directConnectButton.getState();
    m_serviceType.m_hostText.setEnabled(!direct);
    if (Vtd.DEBUG_PORT)
      m_serviceType.m_portText.setEnabled(!direct);
    
    if (!direct)
    {
      m_serviceType.m_hostText.requestFocus();
      if (m_serviceType.m_hostText.getText() != null &&
          m_serviceType.m_hostText.getText().length() != 0)
      {
        getOKButton().setEnabled(true);
      }
      else
      {
        getOKButton().setEnabled(false);
      }
    }
    else
    {
      getOKButton().setEnabled(true);
    }
    // Kept in step with the button after every change, so isDirectConnect returns the current
    // choice.
    m_directConnect = m_directConnectButton.getState();
  }

	public void textValueChanged(TextEvent event) {
		setState();
	}	



	/**
	 * Nothing to do here; the results are applied in doEndDialog.
	 */
	public void okDialogDone(boolean answer,VtdOKDialog dialog)
	{
	}

	public void doEndDialog(boolean answer)
	{
    if(Vtd.DEBUG) Vtd.TRACE("VtdServiceType.doEndDialog");
    
    // Cancel restores the fields and the flag without touching the service's connect info.
    if(!answer) // cancel = restore original host text and direct connect attributes
    {
      m_serviceType.m_hostText.setText(m_origHostText);
      if (Vtd.DEBUG_PORT)
        m_serviceType.m_portText.setText(m_origPortText);
      m_directConnect = m_origDirectConnect;
    }
    else
    {
      m_service.getConnectInfo().setDGHost(m_service.getServiceType().getDGHost(m_service));
      // For CP clients the stored direct-connect flag is not changed. If the service was
      // originally direct, an information box is shown instead.
      if(!(m_service.getSession().isCPClient()))
      m_service.getConnectInfo().setDirectConnect(isDirectConnect());
      else
      {
        if(m_origDirectConnect)
        {
        new VtdMessageBox(null, VtdMsgStr.getMessage("5590")+VtdMsgStr.getMessage("5591"), 
                                true, Vtd.MBOK | Vtd.INFORMATIONICON, 
                                true, VtdMsgStr.getMessage("5589"), "PM_DIRECT_CONNECT_ONLY_TIP");
        }
      }
      // update user preferences with new dg location
      m_service.getConnectInfo().saveDGLocation(m_service.getServiceType().getTypeId());
    }
    // Done on both OK and cancel, so the shared fields stop calling this dialog once it is
    // disposed.
    m_serviceType.m_hostText.removeTextListener(this);
    if (Vtd.DEBUG_PORT)
      m_serviceType.m_portText.removeTextListener(this);
    setVisible(false);
    dispose();
	}
  
}
