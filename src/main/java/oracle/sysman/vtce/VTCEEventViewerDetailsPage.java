package oracle.sysman.vtce;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.painter.FormatPainter;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdiBaseComps.VdiObjectExecID;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtcConsole.vtcx.VtcxNotificationView;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionData;
import oracle.sysman.vtcConsole.vtcx.VtcxStatusFormat;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * This class shows the details of the event associated with this event viewer.
 * This extends the Property sheets and hence <code>VtoPropertyPage</code>.
 */
public class VTCEEventViewerDetailsPage	extends VtoPropertyPage
										implements ValidationHandler,
										ActionListener
{

/**
 * Resource bundle.
 */
private static MessageBundle    m_msgBundle = new MessageBundle("Vtc");

private       VtxGBPanel      basePanel;

private       VboObject       serverVboObject;

private       VTCEEventViewer    m_client;

/*
** Notification view
*/
private       VtcxNotificationView  m_notificationView = null;

private String m_eventOccurrenceName=null,  m_owner=null,
			   m_targetName=null, m_targetType=null;
private int m_execNum=0;

// Save List button
private LWButton m_buttonSaveList;

/**
 * Grid columns repainted before export: column 4 as formatted status, and column 0 (below) with
 * severity images.
 */
private final int m_statusColumn    = 4;
private final int m_severity        = 0;

/**
 * Constructor for the event viewer Details page.
 * @param pageName Name by which the page is to be identified.
 * @param dlgItself associated client object.
 */
public VTCEEventViewerDetailsPage( String pageName, VTCEEventViewer dlgItself )
{
    super( pageName );

	m_client = dlgItself;



	// Retrieve the selected event occurrence details from the client.
	VtcxSelectionData data = m_client.getSelectedData();

	// With no selection the fields keep null and 0, and onCreatePage builds the view from them
	// anyway.
	if(data!=null)
	{
		m_eventOccurrenceName = data.id;
		m_owner = data.owner;
		m_targetName = data.target;
		m_targetType = data.targetType;
		m_execNum = data.execNum;
	}

	setLayout( new BorderLayout());

	basePanel = new VtxGBPanel();

    // Set help topic
    setHelpBook( "master" );
    setHelpTopic( "VTCEEventViewerDetailsPage" );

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
	// Always returns an empty ValidationObject, since this page has nothing to validate.
	ValidationObject obj = new  ValidationObject();
	return( obj );
}

/**
 * Initializes the details page.
 */
protected void initializePage()
{
}

/**
 * Unused; the base panel is filled in onCreatePage.
 */
private void createBasePanel()
{
}

/**
 * Nothing to update for this page.
 */
protected void updateObject()
{
	VxxtTRACE.out("VTCEEventViewerDetailsPage : Update Object Invoked : Nothing to update ");
	
}

/**
 * Called when creating this page.
 */
protected void onCreatePage()
{
	try {
		
		VxxtTRACE.out( getClass().getName() + " Notification view with data : "
						+m_eventOccurrenceName+" on Target "+m_targetName+"exec_num "+m_execNum);

		//ship the selected row's data to the notification view

		if (m_targetType == null)
			m_targetType = "";

		// The type is never null here, but name, owner and occurrence ID may still be null.
		VdnTarget target = new VdnTarget( m_targetName, m_targetType );
		VdiObjectExecID id = new VdiObjectExecID(m_eventOccurrenceName, m_owner,
												  target, m_execNum );

		m_notificationView = new VtcxNotificationView(m_client.getEventPane(),
												2 ,
												id,	m_client.getServerVboObject());

		m_notificationView.init();

		basePanel.add( m_notificationView, 0, 0, 0, -1, 1,
					   11,
					   100.0 , 100.0 , 0, 0, 5, 0);

		// Save List Button
		m_buttonSaveList = new LWButton(
										m_client.messageBundle.getMessage("6003", false) );
		m_buttonSaveList.setEnabled(true);
		m_buttonSaveList.addActionListener(this);
		basePanel.add(m_buttonSaveList, 0, 1, 2, 1,
					 0, 13,
					 0.0, 0.0, 0, 0, 0, 0);
		// Skipped when a CORBA SystemException is thrown above, so the page then stays empty.
		add("Center", basePanel);

	}
	catch (SystemException corbaException)
	{
		handleCorbaException(corbaException);
	}
}

/**
 * Intercepts the <code>ActionEvent</code>.
 *
 * @param actionEvent the source of the action
 */
public void actionPerformed(ActionEvent actionEvent){
	// Title, default file name and column painters are set again on every click, right before
	// doExtract.
	if (actionEvent.getSource() == m_buttonSaveList) {
		m_notificationView.getMultColWidget().getTable().setHTMLTitle
		  (m_client.messageBundle.getMessage("9116", false));
		m_notificationView.getMultColWidget().getTable().setFileNameDefault
		  (m_client.messageBundle.getMessage("9122", false));

		VTCEImageCellPainter vtceImageCellPainter = VTCEImageCellPainter.getVTCEImageCellPainter
					(false,	getImageLoader());

		m_notificationView.getMultColWidget().getGrid()
								.setColumnPainter(m_statusColumn, new FormatPainter(VtcxStatusFormat.getFormat(1)));

		m_notificationView.getMultColWidget().getGrid().setColumnPainter(m_severity, vtceImageCellPainter);

		m_notificationView.getMultColWidget().getTable().doExtract(getFrame());
	}
}

/**
 * Cleanup routine for the Details page.
 */
protected void cleanup()
{
	// After this, getObject and actionPerformed dereference a null client, so the page must not be
	// used again.
	m_client = null;
	super.cleanup();
}

private WebApplication getContainer()
{
	m_client.getEventPane();
	return EventPane.getContainer();
}

}
