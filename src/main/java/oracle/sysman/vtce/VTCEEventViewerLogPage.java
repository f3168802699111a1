package oracle.sysman.vtce;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxGroupBoxBorder;

/**
 * This class shows the log of the event associated with this event viewer.
 * This extends the Property sheets and hence <code>VtoPropertyPage</code>.
 */
public class VTCEEventViewerLogPage  extends VtoPropertyPage
									 implements ValidationHandler,
											    ActionListener
{

	private VtxGBPanel	basePanel;
	private EwtComponent logEditPanel;
	private EwtComponent logViewPanel;
	private VtceEventLog m_eventLog;

	private LWLabel	typeEntryLabel;
	private LWTextArea 	logEntryArea;
	private ScrollBox	scrollBox;
	/**
	 * Set by any text change and cleared by updateVboObject. Only when it is set is the entered
	 * text sent as a comment.
	 */
	private boolean	 	textAreaModified;

	private VTCEEventViewer		m_client;

	// Save List button
    private LWButton m_buttonSaveList;

/**
 * Constructor for the event viewer Log page.
 * @param pageName Name by which the page is to be identified.
 * @param dlgItself associated client object.
 */
public VTCEEventViewerLogPage( String pageName, VTCEEventViewer dlgItself )
{
	super( pageName );

   	m_client = dlgItself;

	setLayout( new BorderLayout());

    // Set help topic
    setHelpBook( "master" );
    setHelpTopic( "VTCEEventViewerLogPage" );

	setUIDeferred( true );
}

  /**
   * Associates VboObj with the property sheet page. Overriding because this
   * page does not use the VboObject in a standard manner.
   */
  public void setObject( VboObject obj )
  {
  }


	/**
	 * Associates VtoObj with the property sheet page. Overriding because this
	 * page does not use the VtoObject in a standard manner.
	 */
	public void setObject( VtoObject obj )
	{
		super.setObject( obj );
		m_client = (VTCEEventViewer)obj;
	}


/**
 * Returns the associated backend object.
 */
protected VboObject getObject()
{
    return( m_client.getBackendObj() );
}


/**
 * Persuades the property sheet to select a page in which a validation
 * problem occurs.
 * @param problemComp problem component with the page
 */
public void handleValidationProblem(Component problemComp)
{
	getPS().selectPage( this );
}

/**
 * Derived classes should override to do page specific validation.
 *
 * @return The validation object
 */
public ValidationObject doValidation()
{
	ValidationObject obj = new  ValidationObject();
	return( obj );
}

/**
 * Initializes the log page.
 */
protected void initializePage()
{
	// Requires onCreatePage to have run, because basePanel is created there.
	add(basePanel);
}

/**
 * Creates the base panel for the properties.
 */
private void createBasePanel()
{

	basePanel = new VtxGBPanel();

	logEditPanel = new EwtComponent();
	logViewPanel = new EwtComponent();

	// Two rows: the label above the entry area.
	logEditPanel.setLayout(new GridLayout(2, 1));
	logEditPanel.setBorder(
		new VtxGroupBoxBorder(InsetFramePainter.getFramePainter(),	2));

	logViewPanel.setLayout(new GridLayout());
	logViewPanel.setBorder(
		new VtxGroupBoxBorder(InsetFramePainter.getFramePainter(),
		2));

	String message = m_client.messageBundle.getMessage("5003", false);

	typeEntryLabel	= new LWLabel(message);

	logEntryArea	= new LWTextArea();
	// The entry can be edited only when the events object reports it is editable.
	logEntryArea.setEnabled(m_client.getEventsVboObject().isEditable());
	logEntryArea.addTextListener(new logEntryListener());

	typeEntryLabel.setLabelFor(logEntryArea);
	scrollBox	= new ScrollBox(logEntryArea);

	logEditPanel.add(typeEntryLabel);
	logEditPanel.add(scrollBox);

	basePanel.add(logEditPanel,
			    0, 0, 0, 1, 1, 10,
			    1.0, 3.0, 10, 0, 5, 0);
}

protected void onCreatePage()
{

	// Must come first: it creates basePanel and logViewPanel, which are used below.
	createBasePanel();

	m_eventLog = new VtceEventLog(m_client.getEventPane(), m_client);

	m_eventLog.init();

	logViewPanel.add(m_eventLog);

	basePanel.add(logViewPanel,
				  0, 1, 0, 1, 1, 10,
				  1.0, 3.0, 0, 0, 10, 0);

	// Save List Button
	m_buttonSaveList = new LWButton(m_client.messageBundle.getMessage("6003", false) );
	m_buttonSaveList.setEnabled(true);
	m_buttonSaveList.addActionListener(this);
	basePanel.add(m_buttonSaveList, 0, 2, 0, 0,
					 0, 14,
					 0.0, 0.0, 0, 0, 5, 0);

}

/**
 * Updates the VBO object (via updateDataSource) and the Modified flag.
 */
protected void updateObject()
{
	// The page was never created, so there is no entry to save.
	if(m_eventLog == null)
	{
		return;
	}

	// The comment is queued before updateDataSource. The entry area is emptied even if that update
	// then fails.
	updateVboObject();
  try
  {
		m_client.m_serverObj.updateDataSource(true);
	}
	catch (VboValidateException e)
	{
	}
	catch(VboDataSourceUpdateException e1) {
	}
	catch(VboInsufficientInitException e2) {
	}

	// Runs whether or not updateDataSource threw one of the caught exceptions.
	m_eventLog.refreshData(-1);
}

/**
 * Cleanup routine for the Log page.
 */
protected void cleanup()
{
	// Cleanup can run on a page that was never created.
	if (m_eventLog != null)
	{
		m_eventLog.doCleanUp();
	}

	m_eventLog = null;
	m_client = null;

	super.cleanup();
}

/**
 * Sets the property Modified attribute for the Occurrence Log Page.
 *
 * @param state The state of the property page.
 */
private void setPropertyPageModified( boolean state )
{
    // Set it.
    setModified( state );

	// Set whatever the state argument is.
	textAreaModified = true;

}


/*
 *  Updates comment field.
 */
private void updateVboObject() {
	// Text is sent only after a change event. The flag is reset and the area emptied either way.
	if(textAreaModified) {
		m_client.m_serverObj.addComment(logEntryArea.getText());
	}
	textAreaModified = false;

	if (logEntryArea != null)
		logEntryArea.setText("");

}



/**
 * Inner (non-static) class so it can call setPropertyPageModified on the enclosing page.
 */
class logEntryListener	implements	TextListener
{
	public logEntryListener()
	{
	}

	public void textValueChanged(	TextEvent e) {
		setPropertyPageModified(true);
	}
}


public void actionPerformed(ActionEvent actionEvent) {

	// Save List Button
	if (actionEvent.getSource() == m_buttonSaveList) {
		m_eventLog.getMultColWidget().getTable().setHTMLTitle
		  (m_client.messageBundle.getMessage("9115", false));		
		m_eventLog.getMultColWidget().getTable().setFileNameDefault
		  (m_client.messageBundle.getMessage("9121", false));		
		m_eventLog.getMultColWidget().doExtract(getFrame());
	}
}

private WebApplication getContainer()
{
	m_client.getEventPane();
	return EventPane.getContainer();
}


}
