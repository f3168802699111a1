/*
 * Shows the opening page of the streams setup wizard, with an image on the left and a word-wrapped
 * message in the centre. When the page initializes, it asks the back-end object to initialize its
 * general data and only traces a failure. On Next it checks whether the current user is the true
 * streams admin for the current database service. An admin goes to destination selection and
 * anyone else goes to source database selection. Before returning, it saves this page's index in
 * the shared wizard object.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetup;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupHelper;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolStreamsSetupWizWelcomePage extends VtolRMWizardPage 
{

	private EwtContainer 				_imagePanel;
	private EwtContainer        		_controlPanel;
	private MultiLineLabel  			_label;
	private ImageBundle 				m_imgBundle;
	/**
	 * Back-end object read by initializePage and getNextPageIndex; setObject replaces it after
	 * narrowing.
	 */
	private VbolStreamsSetup 			m_obj;
	private VtolStreamsSetupWizardObject m_wizObj;	
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");


/**
 * Constructor
 */
public VtolStreamsSetupWizWelcomePage(	VbolStreamsSetup obj, 
										VtolStreamsSetupWizardObject wizObj)
{
	super(msgBundle.getMessage("8701", false), obj);

	m_obj 		= obj;
	m_wizObj	= wizObj;
	
}

/**
 *set help info
 */
protected void setHelp() {
	setHelpBook("master");
	setHelpTopic("VtolStreamsSetupWizWelcomePage");
}

/*
 * Sets the back-end Object to the specified Object 
 */
public void setObject(VboObject obj) {
	m_obj = VbolStreamsSetupHelper.narrow(obj);
}
/*
 * gets the back-end Object
 */

protected VboObject getObject() {
	return m_obj;
}


protected boolean isStep() {
	return false;
}

/**
 * The label and image panel must exist before layoutComponents runs, because it places both.
 */
protected void onCreatePage( ) {
	
	_controlPanel      = new EwtContainer();
	_imagePanel = createImagePanel(getImgBundle().getImage("2070"));			
	_label = new MultiLineLabel(msgBundle.getMessage("8923", false));
	_label.setAlignment(1);
	_label.setTextWrapper(WordWrapper.getTextWrapper());	
    layoutComponents();
	
}

/**
 * Overrides the initializePage method to call initializeGeneral 
 * on back-end.
 */
protected void initializePage() 
{		
	try 
	{
		m_obj.initializeGeneral();
	}
	catch(VboInitFailureException ex) 
	{
	    // The failure is only traced, so the page still opens after a failed initialization.
	    VxxtTRACE.out("initializePage - VboInitFailureException: "+ex.reason);
	}
}

public int getNextPageIndex() 

{

	int pageIndex		=	getIndex();
	// Defaults to SELECT_DESTINATION (2); a user who is not the true streams admin gets
	// SOURCE_DATABASE (1) instead.
	int nextPageIndex   =	VtolStreamsSetupWizardObject.SELECT_DESTINATION;

	// check whether the current user is the true streams admin
    String serviceName = m_obj.getCurrentDatabaseServiceName();
    String userName    = m_obj.getCurrentUser();
	boolean isTrueStreamsAdmin = m_obj.isTrueStreamsAdmin(serviceName,userName);
	
	System.out.println("serviceName : "+ serviceName);
	System.out.println("isStrmadmin : "+ isTrueStreamsAdmin);

	// if not the true stream admin then move to the Source database selection page
	if(!isTrueStreamsAdmin) {
		nextPageIndex = VtolStreamsSetupWizardObject.SOURCE_DATABASE;
	}

	// Records this page's index on both branches before the next page is reported.
	m_wizObj.saveCurrentPageIndex(pageIndex);

	return nextPageIndex;

}

private void layoutComponents() 
{
	
	_controlPanel.setLayout(new GridBagLayout());
	FixedBorderPainter fixedBorderPainter = new FixedBorderPainter(10, 0, 10,0);
	_label.setBorderPainter(fixedBorderPainter);						
	
	// The label gets column 1, row 0, fill in both directions and weight 1.0 on each axis, so it
	// takes all spare space in the grid.
	_addComponent(_controlPanel,
			  _label,
			  GridBagConstraints.WEST,
			  GridBagConstraints.BOTH, // Fill
			  1,
			  0,
			  GridBagConstraints.RELATIVE, // Width
			  GridBagConstraints.RELATIVE, // Height
			  new Insets(0,5,0,5), // Insets
			  0,0,
			  1.0, 1.0);

	// The page content puts the image panel west and the label in the centre, with 20-pixel gaps
	// between regions.
	EwtContainer pageContent = (EwtContainer)getContent();
	
	BorderLayout borderLayout = new BorderLayout();
	borderLayout.setHgap(20);
	borderLayout.setVgap(20);
	pageContent.setLayout(borderLayout);
	pageContent.add(_imagePanel, BorderLayout.WEST);
	pageContent.add(_label, BorderLayout.CENTER);
}
}
