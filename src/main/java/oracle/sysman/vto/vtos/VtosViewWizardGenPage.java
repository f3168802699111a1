package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosView;
import oracle.sysman.vbo.vbos.VbosViewHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
The general page of the Vtos view wizard. This page provides access to the view name and schema.
<P>

*/
public class VtosViewWizardGenPage extends VtoDBDynamicWizardPage implements FocusListener, ItemListener,
        KeyListener, ComponentListener
{
	/**
	 * Static because the constructor passes a message from it to super(...), where instance fields
	 * cannot yet be used; all pages of this class share one bundle.
	 */
	private static MessageBundle  m_msgBundle = new MessageBundle("Vtos");
  private VbosView              obj;
  private VtosSchemaSQLList     sqlList;

  // Controls
  private VtxQuotedTextField    nameField;
  private LWChoice              schemaChoice;
  private VtosViewWizard _vtoObj;

  /**
	The constructor.
  <P>
	The name and title of the wizard page are set using a message from the Vtos message bundle.
  <P>
	@param	view			The vbos view object.
  */
  public VtosViewWizardGenPage(VbosView view)
  {
    // The page name comes from message "5100", the same message getTitle uses, so the page name
    // and banner title agree.
    super(m_msgBundle.getMessage("5100", false), view);

    obj = view;
    // Create Object that reads the 'sub-list' data, for example the schema select list.
    sqlList = new VtosSchemaSQLList();
  }

  /**
	The constructor.
  <P>
	The name and title of the wizard page are set using a message from the Vtos message bundle.
  <P>
	@param	view			The vbos view object.
	@param  wizard	The Vtos view wizard that supplies the schema list.
  */
  public VtosViewWizardGenPage(VbosView view, VtosViewWizard wizard)
  {
    this(view);
    // onCreatePage reads the schema list from this wizard, so the page must be built with this
    // constructor before it is created.
    _vtoObj = wizard;
  }

  /**
  Set the Vbos view object for this page.

  @param  object  The Vbos view object.
  */
  public void setObject(VboObject object)
  {
    // Narrowed to VbosView so the view-specific getters and setters this page calls are available
    // on the stored object.
    obj = VbosViewHelper.narrow(object);
  }

  /**
  Get the Vbos view object for this page.

  @return The Vbos view object.
  */
  protected VboObject getObject()
  {
    return obj;
  }

  /**
  Override the VtWizardPage's method called when the page needs to be created.
  <P>
  This method creates and configures the components of this page. This method
  should only be called once during the lifetime of the page.
  */
  protected void onCreatePage()
  {
    // Create the compound panel
    EwtContainer cp = createTitledPanel();

    // Create the page panel
    createPagePanel(new ImageBundle(getImageLoader(), "Vtos").getImage("1330"), cp);

    // Create the panel to hold all the components
    EwtContainer targetPanelInner = new EwtContainer();
    cp.add(targetPanelInner, BorderLayout.CENTER);

    // Layout variable used to space and layout the components
    GridBagLayout      gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.insets = new Insets(1, 1, 1, 1);
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.weightx = 0d;
    gbc.weighty = 0d;
    gbl.setConstraints(targetPanelInner, gbc);
    targetPanelInner.setLayout(gbl);

    // Create the name label
    LWLabel nameLabel = new LWLabel(m_msgBundle.getMessage("5121", false), 1);

    // setConstraints stores a copy of gbc, so each component's settings are applied and then reset
    // to the base values (1-pixel insets, width 1, no padding) for the next one. The 20-pixel top
    // inset opens a gap above the label, and REMAINDER ends the row so the field starts on the
    // next line.
    gbc.insets = new Insets(20, 1, 1, 1);
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.ipadx = 10;
    gbl.setConstraints(nameLabel, gbc);
    gbc.insets = new Insets(1, 1, 1, 1);
    gbc.gridwidth = 1;
    gbc.ipadx = 0;
    targetPanelInner.add(nameLabel);

    // Create the name field
    nameField = new VtxQuotedTextField();

    // Place the name field
    gbc.insets = new Insets(1, 50, 1, 1);
    // Weight 1 with horizontal fill lets the field stretch with the panel; the 50-pixel left inset
    // indents it under its label.
    gbc.weightx = 1d;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbl.setConstraints(nameField, gbc);
    gbc.insets = new Insets(1, 1, 1, 1);
    gbc.weightx = 0d;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridwidth = 1;
    nameField.addFocusListener(this);
    nameField.addKeyListener(this);
    targetPanelInner.add(nameField);

    // Initialize the name label mnemonic
    nameLabel.setLabelFor(nameField);

    LWLabel schemaLabel = new LWLabel(m_msgBundle.getMessage("5122", false), 1);

    // layout the schema label
    gbc.insets = new Insets(20, 1, 1, 1);
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbl.setConstraints(schemaLabel, gbc);
    gbc.insets = new Insets(1, 1, 1, 1);
    gbc.gridwidth = 1;
    targetPanelInner.add(schemaLabel);

    // Create the schema choice box
    schemaChoice = new LWChoice();

    // Layout the schema choice box
    gbc.insets = new Insets(1, 50, 1, 1);
    gbc.weightx = 1d;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbl.setConstraints(schemaChoice, gbc);
    gbc.insets = new Insets(1, 1, 1, 1);
    gbc.weightx = 0d;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridwidth = 1;
    schemaChoice.addItemListener(this);

    // add the schema choice box to the panel
    targetPanelInner.add(schemaChoice);

    // Initialize the schema label mnemonic
    schemaLabel.setLabelFor(schemaChoice);

    // Create the blank component
    EwtContainer blank = new EwtContainer();
    // The empty filler is the only component with vertical weight, so it takes all spare height
    // and keeps the fields pinned to the top-left.
    gbc.weighty = 1d;

    // Layout ofthe blank component
    gbl.setConstraints(blank, gbc);
    gbc.weighty = 0d;

    // Add the blank component to the panel
    targetPanelInner.add(blank);

    // Load the schema choice box
    schemaChoice.setDataSource(_vtoObj.getSchemaSource());

		// Preselects the schema the wizard already holds, so reopening the page or starting from a
		// chosen schema shows it.
		String schemaName = ((VtosViewWizard) getWizard().getWizObject())
				.getSelectedSchema();
		if (schemaName != null) {
			schemaChoice.select(schemaName);
			// The schema is copied into the view only when the select call actually selected it.
			if (schemaName.equals(schemaChoice.getSelectedItem())) {
				obj.setSchemaName(schemaName);
			}
		}
    // Set the initial focus
    setInitialFocus();
  }

  /**
  Override the VtWizardPage's method called when the page needs to become the active page.
  <P>
  This method can be used to verify that the necessary information has been
  initialized to continue.
  */
  protected void onSetActive()
  {
    super.onSetActive();
  }

  /**
  Override the VtWizardPage's method called to initialize the page content.
  <P>
  This method is called each time the page becomes visible, based on the
  assumption that changing objects or a change to the state of the operation
  may not allow the same values to be used on multiple visits to the page.
  */
  protected void initializePage()
  {
    // Runs on every visit, so the choice always shows the view's current schema rather than an
    // earlier selection.
    schemaChoice.select(obj.getSchemaName());
  }

  /**
  Override the VtWizardPage's method called when the user attempts to leave this
  page.
  <P>
  This method can be used to perform any preliminary steps or data validation of the
	page's contents. If any of these fail, notify the user and call Cancelable.cancel() to
	prevent the page from losing focus.

  @param  wizEvent An object containing event information including the request that generated the event.
  */
  public void wizardValidatePage(WizardEvent wizEvent)
  {
    // Check that the user has set a name value
    if (nameField.getText().equals(""))
    {
      // Notify the user with a warning
  		BufferedFrame aFrame = VtxWindowsUtil.getFrame(getContent());
      // Reached only when the text is exactly empty; a name made only of spaces passes this check.
      AppAlert appalert = new AppAlert(aFrame, 0, 4);
      appalert.setMessage(m_msgBundle.getMessage("5120", false));
      appalert.runAlert();
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, aFrame);

      // Cancel the page change
      Cancelable wizEventCan = (Cancelable) wizEvent;

      // Cancelling the event keeps the wizard on this page until a name is entered.
      wizEventCan.cancel();

      return;
    }
  }

  /**
  Receive a component focus gained event.
  <P>
  This class implements the FocusListener interface.
  <P>
  @param  e  The FocusEvent.
  */
  public void focusGained(FocusEvent e)
  {
  }

  /**
  Receive a component focus lost event.
  <P>
  This class implements the FocusListener interface.
  <P>
  @param  e  The FocusEvent.
  */
  public void focusLost(FocusEvent e)
  {
    // Confirm the source is an object this method can process
    if (e.getComponent() == nameField)
      lostFocusNameField();
  }

  /**
  Receive a component item state changed event.
  <P>
  This class implements the ItemListener interface.
  <P>
  @param  e  The ItemEvent.
  */
  public void itemStateChanged(ItemEvent e)
  {
    // Confirm the source is an object this method can process
    if (e.getSource() == schemaChoice)
      selectedSchemaChoice();
  }

  /**
  Receive a component keypressed event.
  <P>
  This class implements the KeyListener interface.
  <P>
  @param  event  The KeyEvent.
  */
  public void keyPressed(KeyEvent event)
  {
    // Ctrl+Tab and Shift+Tab are both consumed and handed to transferFocus or transferFocusBackward; a plain Tab is left
    // for default handling.
    int keyCode = event.getKeyCode();

    // Test for control characters to move through the dialog
    if (keyCode == KeyEvent.VK_TAB)
    {
      // Begin the forward control
      if ((event.getModifiers() & event.CTRL_MASK) > 0)
      {
        // Consume the event
        event.consume();

        event.getComponent().transferFocus();
      }
      else
      // Begin the backward control
      if ((event.getModifiers() & event.SHIFT_MASK) > 0)
      {
        // Consume the event
        event.consume();

        event.getComponent().transferFocusBackward();
      }
    }
    return;
  }

  /**
  Receive a component keyreleased event.
  <P>
  This class implements the KeyListener interface.
  <P>
  @param  e  The KeyEvent.
  */
  public void keyReleased(KeyEvent e)
  {
  }

  /**
  Receive a component keytyped event.
  <P>
  This class implements the KeyListener interface.
  <P>
  @param  e  The KeyEvent.
  */
  public void keyTyped(KeyEvent e)
  {
  }

  /**
  Handle the lost field focus event for the name field.
  */
  private void lostFocusNameField()
  {
    // The name reaches the view only when the field loses focus, not on each keystroke.
    String name = nameField.getMixedCaseText();

    if (!name.equals(obj.getObjectName()))
      obj.setObjectName(name);
  }

  /**
  Handle the selection of the choice.
  */
  private void selectedSchemaChoice()
  {
    String schemaText = schemaChoice.getSelectedItem();

    // The view is updated only when the selected text differs from its current schema name.
    if (!schemaText.equals(obj.getSchemaName()))
      obj.setSchemaName(schemaText);
  }

  /**
  Set the help book and topic for this page.
  */
  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtosViewWizardGenPage");
  }

  /**
  Get the title that will be used in the page banner.
  <P>
  @return The page title.
  */
  public String getTitle()
  {
    String banner = "";

    // With no bundle the banner stays an empty string instead of failing.
    if (m_msgBundle != null)
      banner = m_msgBundle.getMessage("5100", false);

    return banner;
  }

/**
 * Save the current page index in the wizard and return the next page index.
 *
 * @return  Return the next page index.
 */
  public int getNextPageIndex()
  {
    // The next page is always the second page
    int nextPageIndex = 1;

    // Save the current page index in the wizard object so we can move sequentially through the wizard pages
    int currentPageIndex = getIndex();
    // Recording this page's index lets later pages step back to it through the wizard's saved
    // index history.
    VtosViewWizard viewWizard = (VtosViewWizard) getWizard().getWizObject();
  	viewWizard.saveCurrentPageIndex(currentPageIndex);

    // Always 1, whatever was entered on this page.
    return nextPageIndex;
  }

  /**
 * Get the previous page index from the wizard.
 *
 * @return  Return the previous page index.
 */
   public int getPreviousPageIndex()
   {
    // Retreive the previous page from the wizard object
  	int previousPageIndex = ((VtosViewWizard) getWizard().getWizObject()).getPreviousPageIndex();
    // Remove the previous page from the wizard object
    ((VtosViewWizard) getWizard().getWizObject()).removePreviousPageIndex();

   // Return the previous page index
    return previousPageIndex;
   }


  /**
 * Handle component resized events.
 */
  public void componentResized(ComponentEvent event)
  {
  }

  /**
 * Handle component moved events.
 */
  public void componentMoved(ComponentEvent event)
  {
  }

  /**
 * Handle component shown events.
 * <P>
 * This class implements the ComponentListener interface.
 *
 * @param  event  The ComponentEvent.
 */
  public void componentShown(ComponentEvent event)
  {
    // setInitialFocus tolerates this running before onCreatePage, because it skips the request
    // while nameField is still null.
    super.componentShown(event);
    // Set the initial focus
    setInitialFocus();
  }

  /**
 * Handle component hidden events.
 */
  public void componentHidden(ComponentEvent event)
  {
  }

  /**
	Set the focus on the component defined as the initial focus field.
  */
  public void setInitialFocus()
  {
    // Only when a new view is being created and the page has been built
    if (obj.isCreating() && (nameField != null))
      // Set focus to the first field
      nameField.requestFocus();
  }
}
