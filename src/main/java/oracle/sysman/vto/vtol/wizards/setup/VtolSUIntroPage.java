/*
 * Builds the Setup wizard's first page, where two checkboxes sharing one group choose between
 * setting up master sites and snapshot sites. onCreatePage creates the widgets and then calls
 * layoutComponents, which puts the label above a bordered option box and pairs them with a
 * CardLayout icon panel. Each change to either checkbox switches the visible icon card and passes
 * the matching OperationType to the shared VtolSetupWizObj through routeWizard.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType;

/**
 * This class defines the first page of the Setup wizard.  The user can
 * choose the available operations on this page.
 *
 */
public class VtolSUIntroPage extends VtolSUBasePage implements ItemListener
{
  /**
   * Holds the two image panels as cards keyed "MASTERS" and "SNAPSHOTS"; only one card is visible
   * at a time.
   */
  private EwtContainer   _iconPanel;
  private EwtContainer   _masterImagePanel;
  private EwtContainer   _snapshotImagePanel;
  private EwtContainer   _controlPanel;
  private EwtContainer   _optionPanel;
  private LWCheckboxGroup    _checkBoxGroup;
  private LWCheckbox         _msitesCB;
  private LWCheckbox         _ssitesCB;
  private MultiLineLabel _label;
  private ImageBundle m_imgBundle;
  /**
   * Wizard state object that receives the routing choice made on this page.
   */
  private VtolSetupWizObj m_obj;

  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

  public VtolSUIntroPage(VtolSetupWizObj obj)
  {
    super(msgBundle.getMessage("7000", false), null);
    m_obj = obj;
  }

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtolSUIntroPage");
  }
  
  protected void onCreatePage()
  {
    _iconPanel = new EwtContainer();
    _optionPanel = new EwtContainer();
    _masterImagePanel = createImagePanel(getImgBundle().getImage("2040"));
    _snapshotImagePanel = createImagePanel(getImgBundle().getImage("2041"));

    _controlPanel = new EwtContainer();

    _checkBoxGroup = new LWCheckboxGroup();
    _msitesCB = new LWCheckbox(msgBundle.getMessage("7001",false), false, _checkBoxGroup);
	// Masters starts selected, which matches the "MASTERS" card that layoutComponents shows first.
	_msitesCB.setState(true);
	_ssitesCB = new LWCheckbox(msgBundle.getMessage("7002",false), false, _checkBoxGroup);
	_ssitesCB.setState(false);

    _label = new MultiLineLabel(msgBundle.getMessage("7003",false));
    _label.setAlignment(1);
    _label.setTextWrapper(WordWrapper.getTextWrapper());

    // Listeners are attached only after both initial states are set, so the setState calls above
    // never reach itemStateChanged or routeWizard.
    _ssitesCB.addItemListener(this);
    _msitesCB.addItemListener(this);
    
    layoutComponents();
  }

  private void layoutComponents()
  {
	_controlPanel.setLayout(new GridBagLayout());

	_optionPanel.setLayout(new GridBagLayout());

	_iconPanel.setLayout(new CardLayout());
	_iconPanel.add("MASTERS", _masterImagePanel);
	_iconPanel.add("SNAPSHOTS", _snapshotImagePanel);
	((CardLayout)(_iconPanel.getLayout())).show(_iconPanel, "MASTERS");

   	_addComponent(_optionPanel, _msitesCB, GridBagConstraints.WEST, 0, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
	_addComponent(_optionPanel, _ssitesCB, GridBagConstraints.WEST, 0, 1, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

    // The group box painter draws a titled frame around the two options.
    BorderPainter groupBoxPainter = UIManager.createGroupBoxPainter(msgBundle.getMessage("7004",false));
    _optionPanel.setBorderPainter(groupBoxPainter);

	_addComponent(_controlPanel, _label, GridBagConstraints.WEST, 1, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
    _addComponent(_controlPanel, _optionPanel, GridBagConstraints.NORTHWEST, 2, 1, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

    // Reuses the title text from the constructor, so the page heading matches the wizard step
    // name.
    setStandardLayout(_iconPanel, msgBundle.getMessage("7000", false), _controlPanel);
    
  }

  // Routes the wizard according to the selected operation
  private void routeWizard()
  {
  	// Masters wins if both states read true; if neither is set, nothing is routed.
  	if (_msitesCB.getState()) 
  		m_obj.routeWizard(OperationType.SETUP_MASTERS);
  	else if (_ssitesCB.getState())
    	m_obj.routeWizard(OperationType.SETUP_SNAPSHOTS);
	

  }

  public void itemStateChanged(ItemEvent itemevent)
  {
    // Events from either checkbox are handled the same way, and the code reads the current
    // checkbox states rather than the event's own state.
    if ((itemevent.getSource() == _msitesCB) || (itemevent.getSource() == _ssitesCB))
    {
		CardLayout l = (CardLayout)(_iconPanel.getLayout());
		// For example, choosing the snapshot option makes _ssitesCB true, so the "SNAPSHOTS" card
		// shows and routeWizard sends SETUP_SNAPSHOTS.
		if(_ssitesCB.getState())
			l.show(_iconPanel, "SNAPSHOTS");
		else if(_msitesCB.getState())
			l.show(_iconPanel, "MASTERS");
      // Routing is sent again on each change from either box, which keeps the wizard object in
      // step with the current selection.
      routeWizard();
    }
    
  }
}
