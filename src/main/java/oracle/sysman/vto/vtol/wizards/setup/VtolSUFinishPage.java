package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType;

/**
 * This class defines the finish page of the setup wizard.
 *
 */
public class VtolSUFinishPage extends VtolSUBasePage implements ItemListener
{
  private EwtContainer        _iconPanel;
  private EwtContainer        _masterImagePanel;
  private EwtContainer        _snapshotImagePanel;
  private EwtContainer        _controlPanel;
  private LWCheckbox          _checkBox;
  private MultiLineLabel      _label;
  private VtolSetupWizObj     m_vtoObj;
  private OperationType      m_type;
  private ImageBundle         m_imgBundle;
  private VbolSetupWizObj     m_obj;
  
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

  public VtolSUFinishPage(VtolSetupWizObj obj)
  {
    super(msgBundle.getMessage("6066", false), null);

    m_vtoObj = obj;
 
    // The backend object is fetched once here, and all later recording and operation-type calls go
    // to it.
    m_obj = m_vtoObj.getBackendObject();
  }

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtolSUFinishPage");
  }
  
  /**
   * Reacts only to events with ID 2000 that target this page. Other IDs and other pages pass
   * through without a dialog.
   */
  public void wizardValidatePage(WizardEvent evt)
  {
    // Validate the page before the wizard moves on
    if ((evt.getID() == 2000) && (evt.getPage() == this))
    {
      // Show the description dialog; stay on the page if it is not confirmed.
      if (m_vtoObj.showDescriptionDialog() == false)
      {
        // Cancel the operation of moving to the next page
        ((Cancelable)evt).cancel();
        return;
      }
    }
  }

  protected void onCreatePage()
  {
    _controlPanel = new EwtContainer();
    _iconPanel = new EwtContainer();
    _masterImagePanel = createImagePanel(getImgBundle().getImage("2052"));
    _snapshotImagePanel = createImagePanel(getImgBundle().getImage("2053"));
    _checkBox = new LWCheckbox(msgBundle.getMessage("7005", false));
    _checkBox.addItemListener(this);
    String mltext = msgBundle.getMessage("7006", false);
        
    _label = new MultiLineLabel(mltext);
    _label.setTextWrapper(WordWrapper.getTextWrapper());

    _controlPanel.setLayout(new GridBagLayout());
    _iconPanel.setLayout(new CardLayout());
    // These card names must match the names shown in onSetActive. "MASTERS" is the default until
    // the operation type is known.
    _iconPanel.add("MASTERS", _masterImagePanel);
	_iconPanel.add("SNAPSHOTS", _snapshotImagePanel);
	((CardLayout)(_iconPanel.getLayout())).show(_iconPanel, "MASTERS");

    _addComponent(_controlPanel, _label, GridBagConstraints.WEST, 1, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
    _addComponent(_controlPanel, _checkBox, GridBagConstraints.NORTHWEST, 0, 1, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

    setStandardLayout(_iconPanel, msgBundle.getMessage("6066", false), _controlPanel);
  }

  protected void onSetActive()
  {	
    // The checkbox state is pushed on every activation, so the backend matches the default state
    // even if the box is never toggled.
    super.onSetActive();

    // Store the enabled info back into the Backend Object
    m_obj.setRecording(_checkBox.getState());

    // Get the operation type from the Backend Object
    m_type = m_obj.getOperationType();
	
   	// If the operation type is neither value, the card shown earlier stays visible.
   	CardLayout l = (CardLayout)(_iconPanel.getLayout());
	if (m_type == OperationType.SETUP_MASTERS)
		l.show(_iconPanel, "MASTERS");
	else if (m_type == OperationType.SETUP_SNAPSHOTS)
		l.show(_iconPanel, "SNAPSHOTS");
  }

  // Handles item state changes of the recording checkbox
  public void itemStateChanged(ItemEvent itemevent)
  {
  	// Check if the state change is for the recording checkbox
    if (itemevent.getSource() == _checkBox)
    {
      // Keeps the backend recording flag in step with each toggle made while the page is shown.
      m_obj.setRecording(_checkBox.getState());
	}
	
  }

}
