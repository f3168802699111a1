package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyle;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosView;
import oracle.sysman.vbo.vbos.VbosViewHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxString;

/**
  The VtosViewWizardReviewPage displays the review page for the Vtos View Wizard.
  It shows the view name, the schema and the view definition, which the user
  may choose to edit.
  <P>
*/
public class VtosViewWizardReviewPage extends VtoDBDynamicWizardPage implements FocusListener, ItemListener,
   TextListener
{
	/**
	 * Static for the same reason as on the general page: the constructor passes one of its
	 * messages to super(...).
	 */
	private static MessageBundle     m_msgBundle = new MessageBundle("Vtos");
  private VbosView                 obj;

  // Controls
  private LWLabel                  nameDataLabel, schemaDataLabel;
  private CodeEditor             queryTextArea;
  private LWCheckbox						   editViewDefChkBox;
  private VtxConstrainedMLLabel					   editViewDefDesc;
	private ScrollBox								 queryTextScroll;


	private VtosViewWizard m_vtosViewObj = null;

	/**
	 * Starts as an empty string so the comparisons in the listeners never see null before
	 * onSetActive runs.
	 */
	private String m_origQuery = "";

	// Flag for back button disable/enable
	private boolean m_bBackButtonDisabled = false;

  /**
	The constructor.
  <P>
	The name and title of the wizard page are set using a message from the Vtos message bundle.
  <P>
	@param	view			The vbos view object.
	@param	m_vtosViewObj	The Vtos view wizard.
  */
  public VtosViewWizardReviewPage(VbosView view, VtosViewWizard m_vtosViewObj)
  {
    super(m_msgBundle.getMessage("5104", false), view);
    obj  = view;

    this.m_vtosViewObj = m_vtosViewObj;
  }

  /**
  Set the Vbos view object for this page.

  @param	object	The Vbos view object.
  */
  public void setObject(VboObject object)
  {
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
  This method creates and configures the components of this page. This method should only be
	called once during the lifetime of the page.
  */
  protected void onCreatePage()
  {
    // Create the compound panel
    EwtContainer cp = createTitledPanel();

    // Create the image page panel
    createPagePanel(new ImageBundle(getImageLoader(), "Vtos").getImage("1333"), cp);

    // Layout variable used to space and layout the components
    GridBagLayout      gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();

    gbc.insets = new Insets(1, 1, 1, 1);
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.weightx = 0d;
    gbc.weighty = 0d;

    // Create the switch container to hold all the components
    EwtContainer targetPanelInner = new EwtContainer();

    gbl.setConstraints(targetPanelInner, gbc);
    targetPanelInner.setLayout(gbl);
    cp.add(targetPanelInner, BorderLayout.CENTER);

    // Create the container to hold the header labels
    EwtContainer headerPanel = new EwtContainer();

    // Layout the container to hold the header labels
    headerPanel.setLayout(gbl);

    // Create the first header label
    LWLabel label = new LWLabel(m_msgBundle.getMessage("3017", false), 1);
    // One GridBagLayout serves the outer panel, headerPanel, dataPanel and blankContainer. It
    // keeps constraints per component and stores a copy on each setConstraints, which is why gbc
    // is reset after every use.
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbl.setConstraints(label, gbc);
    gbc.gridwidth = 1;
    headerPanel.add(label);

    // Create the second header label
    label = new LWLabel(m_msgBundle.getMessage("3018", false), 1);
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbl.setConstraints(label, gbc);
    gbc.gridwidth = 1;
    headerPanel.add(label);

    // Layout the container to hold the header labels
    gbl.setConstraints(headerPanel, gbc);
    targetPanelInner.add(headerPanel);

    // Create the container to hold the data values
    EwtContainer dataPanel = new EwtContainer();

		// Layout the container to hold the data values
    dataPanel.setLayout(gbl);

		// Create the label data object for the view name
		nameDataLabel = new LWLabel("", 1);
	  gbc.fill  = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 1d;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbl.setConstraints(nameDataLabel, gbc);
    gbc.fill  = GridBagConstraints.NONE;
    gbc.weightx = 0d;
    gbc.gridwidth = 1;
    dataPanel.add(nameDataLabel);

		// Create the label data object for the schema name
		schemaDataLabel = new LWLabel("", 1);
	  gbc.fill  = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 1d;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbl.setConstraints(schemaDataLabel, gbc);
    gbc.gridwidth = 1;
    gbc.fill  = GridBagConstraints.NONE;
    gbc.weightx = 0d;
    dataPanel.add(schemaDataLabel);

	  gbc.fill  = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 1d;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbl.setConstraints(dataPanel, gbc);
    gbc.gridwidth = 1;
    gbc.fill  = GridBagConstraints.NONE;
    gbc.weightx = 0d;
    targetPanelInner.add(dataPanel);

		// Create the container to hold the query text
    EwtContainer queryPanel = new EwtContainer();

		// Layout the container to hold the query text
    queryPanel.setLayout(new BorderLayout());

    // Create the container inside the group box
    EwtContainer blankContainer = new EwtContainer();

		// Layout the container to hold the query text
		blankContainer.setLayout(gbl);

	    // The box starts cleared to match the read-only editor below; checking it is the only path
	    // that makes the definition editable.
	    editViewDefChkBox = new LWCheckbox(m_msgBundle.getMessage("5131", false), true);
    	editViewDefChkBox.addItemListener(this);
    	editViewDefChkBox.setState(false);
    queryPanel.add(new GroupBoxContainer(editViewDefChkBox, blankContainer), BorderLayout.CENTER);

    // Place the description label
    gbc.fill  = GridBagConstraints.BOTH;
    gbc.anchor = GridBagConstraints.SOUTH;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    // A vertical weight of 0.1 against the query box's 1.0 leaves the description a small share of
    // spare height.
    gbc.weighty = 0.1;

		WordWrapper _ww = WordWrapper. getTextWrapper();
    editViewDefDesc = new VtxConstrainedMLLabel(_ww,
               m_msgBundle.getMessage("5132", false));
    editViewDefDesc.setMinimumPreferred(true);


    gbl.setConstraints(editViewDefDesc, gbc);
    gbc.gridwidth = 1;
    gbc.fill  = GridBagConstraints.NONE;
    gbc.weighty = 0.0;
    blankContainer.add(editViewDefDesc);

		// Create the query text area
		queryTextArea = new CodeEditor("",  SQL.getLanguage(),
                                    15, 50);

		TextStyleMap style = TextStyleMap.getDefault();
		TextStyle s = style.get(TextStyleMap.QUOTE_STYLEKEY);
		s = s.derive(Color.darkGray);
		// Quoted strings in the SQL editor are drawn in dark gray.
		style.put(TextStyleMap.QUOTE_STYLEKEY, s);
		queryTextArea.setTextStyleMap(style);

  	BufferedFrame parentBufferedFrame = getWizard().getParentFrame();
    // With no parent frame, the editor keeps its own background and font.
    if (parentBufferedFrame != null)
    {
      queryTextArea.setBackground(parentBufferedFrame.getUIDefaults().getColor(LookAndFeel.LIGHT_INTENSITY));
    	queryTextArea.setFont(parentBufferedFrame.getFont());
    }

    //Create the scroll box container
    queryTextScroll = new ScrollBox(queryTextArea, 0, 0);

    // Add the listeners
    queryTextArea.addFocusListener(this);
    queryTextArea.addTextListener(this);

    // Place the query text scroll box
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.fill  = GridBagConstraints.BOTH;
    gbc.weightx = 1d;
    gbc.weighty = 1d;
    gbl.setConstraints(queryTextScroll, gbc);
    gbc.gridwidth = 1;
    gbc.fill  = GridBagConstraints.NONE;
    gbc.weighty = 0.0;
    gbc.weightx = 0.0;
    blankContainer.add(queryTextScroll);

	  // Read-only until the edit checkbox is checked.
	  queryTextArea.setEditable(false);

		// Layout switch query panel for the query
    gbc.fill  = GridBagConstraints.BOTH;
    gbc.weightx = 1d;
    gbc.weighty = 1d;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbl.setConstraints(queryPanel, gbc);
    gbc.fill  = GridBagConstraints.NONE;
    gbc.weighty = 0.0;
    gbc.weightx = 0.0;
    gbc.gridwidth = 1;
    targetPanelInner.add(queryPanel);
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

		// Populate the view name data
		nameDataLabel.setText(obj.getObjectName());

		// Populate the schema name data
		schemaDataLabel.setText(obj.getSchemaName());

    // Retrieve the query text
    try
    {
      // Refreshed on every activation, so the editor is reloaded from the view and any earlier
      // edits in it are replaced.
      m_origQuery = obj.getSQLText();
    }
    catch (VboInsufficientInitException e)
    {
      // A view not yet initialised enough to produce SQL shows an empty definition.
      m_origQuery = "";
    }

		// Set the query text to this object
		queryTextArea.setText(VxxString.SQLStringTokenizer(m_origQuery));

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
  }

  /**
  Set the help book and topic for this page.
  */
  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtosViewWizardReviewPage");
  }

  /**
  Receive a component focus gained event.
  <P>
  This class implements the FocusListener interface.
	<P>
  @param  e            The FocusEvent.
  */
  public void focusGained(FocusEvent e)
  {
  }

  /**
  Receive a component focus lost event.
  <P>
  This class implements the FocusListener interface.
	<P>
  @param  e            The FocusEvent.
  */
  public void focusLost(FocusEvent e)
  {
    // Confirm the source is an object this method can process
    if (e.getComponent() == queryTextArea)
      lostFocusQueryTextArea();
  }

	/**
	Mark the definition as overridden if the query text was changed, and pass the text to the wizard.
	*/

  private void lostFocusQueryTextArea()
  {

    // The comparison ignores case, so "select a from t" against "SELECT A FROM T" does not count
    // as a change.
    if (!m_origQuery.equalsIgnoreCase(queryTextArea.getText()))
    {
      // The override flag is only set here; it is cleared only when the user discards edits in the
      // checkbox handler.
      m_vtosViewObj.overrideDefinition(true);
    }

  	// Set the definition
	  m_vtosViewObj.setDefinition(queryTextArea.getText());

   }

 /**
 * Get the previous page index from the wizard.
 *
 * @return  Return the previous page index.
 */
   public int getPreviousPageIndex()
   {
    // Retreive the previous page from the wizard object
  	int previousPageIndex = m_vtosViewObj.getPreviousPageIndex();
    // Remove the previous page from the wizard object
    m_vtosViewObj.removePreviousPageIndex();

   // Return the previous page index
    return previousPageIndex;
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
    if (e.getSource() == editViewDefChkBox)
      selectedEditViewDefChkbox();
  }

  /**
   * Returns false when the user keeps the edits and the box is re-checked, and true otherwise.
   * itemStateChanged ignores the result.
   */
  public boolean selectedEditViewDefChkbox()
  {
   	if (editViewDefChkBox.getState())
    {
 		// The back button is not touched here; it is disabled only by the first text change.
 		queryTextArea.setEditable(true);
    }
    else
    {
		// check if something was modified
	    if (!m_origQuery.equalsIgnoreCase(queryTextArea.getText()))
    	{
			// ask user whether to discard the changes
			BufferedFrame aFrame = VtxWindowsUtil.getFrame(getContent());
     		String str = m_msgBundle.getMessage("5133", false);
     		AppAlert appalert = new AppAlert(aFrame, str,
       							1, 3);
    		int answer =  appalert.runAlert();

    		// Keep the edited text when the user declines
    		if (answer == 2)
			{
      			// Re-checking the box keeps its state consistent with the still-edited,
      			// still-editable text.
      			editViewDefChkBox.setState(true);
				 return false;
			}

      		// Restore the original query text
        	queryTextArea.setText(VxxString.SQLStringTokenizer(m_origQuery));
			// Use the original definition again
        	m_vtosViewObj.overrideDefinition(false);

    	}

    	queryTextArea.setEditable(false);

	    // Runs whenever editing is switched off, changed or not, and clears the flag so a later
	    // edit disables the button again.
	    m_vtosViewObj.enableBackButton(true);
    	m_bBackButtonDisabled = false;
	}

	return true;
  }

  /**
	Handle the text value changed events of the text components.
	<P>
	@param	e					The TextEvent.
  */
	public void textValueChanged (TextEvent e)
	{
		boolean matchQuery = (e.getSource() == queryTextArea ?  true : false);

		// disable the back button once the user edits the query text
		if (matchQuery & !m_bBackButtonDisabled)
		{
			// The flag makes this a single call per editing session rather than one per keystroke.
			m_vtosViewObj.enableBackButton(false);
			m_bBackButtonDisabled = true;
		}
	}

}
