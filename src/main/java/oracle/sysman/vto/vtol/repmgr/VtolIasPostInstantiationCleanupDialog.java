package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplate;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * This dialog is a simple dialog which lets the user select a template
 * and then finishes the instantiation of that template.
 */
public class VtolIasPostInstantiationCleanupDialog extends VtolIasBaseDialog
{
	/** Message bundle for static methods. */
	private static MessageBundle s_msgBundle =
		MessageBundle.getMessageBundle( "Vtol" );

    //get image bundle as standard
    private static final ImageBundle m_imgBundle=new ImageBundle("Vtl");

	/**
	 * This returns the constructor argument until OK is pressed; after that it returns the
	 * selected template, even if the cleanup failed.
	 */
	public String getTemplateName(){return m_templateName;}
	/** The end user selects the template here. */
	private LWChoice m_templateChoice;
	
	private String m_templateName;
	/** Utility class providing all sort of information and backend
	    calls */
	private VtolIasBackendUtils m_backendUtils;

	/**
	 * Construct a new VtolIasPostInstantiationCleanupDialog.
	 * @param parentFrame The frame for which this dialog will be modal.
	 * @param idlSession Session used for the backend calls.
	 * @param dbServer Database server used for the backend calls.
	 * @throws VdbLostConnectionException Thrown when the connection is lost
	 * while querying the templates.
	 * @throws VdbSQLException Thrown when the templates query fails.
	 */
	public VtolIasPostInstantiationCleanupDialog(BufferedFrame parentFrame, VdbIDLSession idlSession,
		VboDBServer dbServer) throws VdbLostConnectionException, VdbSQLException
	{
	    // A null template name makes the dialog list every template returned by the backend query.
	    this(parentFrame,idlSession,dbServer,null);
	}
	
	/**
	 * Construct a new VtolIasPostInstantiationCleanupDialog.
	 * @param parentFrame The frame for which this dialog will be modal.
	 * @param idlSession Session used for the backend calls.
	 * @param dbServer Database server used for the backend calls.
	 * @param aTemplateName Template to offer, or null to offer all templates.
	 * @throws VdbLostConnectionException Thrown when the connection is lost
	 * while querying the templates.
	 * @throws VdbSQLException Thrown when the templates query fails.
	 */
	public VtolIasPostInstantiationCleanupDialog(BufferedFrame parentFrame, VdbIDLSession idlSession,
		VboDBServer dbServer, String aTemplateName) throws VdbLostConnectionException, VdbSQLException
	{
	    // Call super with (1) parent frame; (2) dialog title; (3) help book
		// (won't be used); (4) help topic (won't be used).
		super(parentFrame,
			  s_msgBundle.getMessage("5700"),null,null);
		
		this.m_backendUtils = new VtolIasBackendUtils(idlSession,dbServer);
		this.m_templateName = aTemplateName;
		    
		// generateComponent creates m_templateChoice, so it must run before
		// populateTemplateChoices and setInitialFocus. The dialog is packed while the choice is
		// still empty.
		insertComponent(generateComponent());
		populateTemplateChoices();
		this.setOKbuttonDefault();
		setInitialFocus();
	}

	private void setInitialFocus()
	{
		// set initial focus component
        m_templateChoice.requestFocus();
	}

	private void populateTemplateChoices() throws VdbLostConnectionException, VdbSQLException
	{
	    if ( m_templateName != null )
	    {
	        m_templateChoice.addItem(m_templateName);
	    } else
	    {
	        // Only the first column of each row is used as the template name. An empty result
	        // leaves the choice empty.
	        String tdatas[][]= m_backendUtils.doTemplatesQuery();
	        for (int i= 0; i < tdatas.length; i++)
	            m_templateChoice.addItem(tdatas[i][0]);
	    }
	}

	/**
	 * Generate the center area in this dialog.
	 * @return A LWComponent that holds the center components.
	 */
	private LWComponent generateComponent()
	{
		LWComponent component = new LWComponent();
		component.setLayout(new GridBagLayout());

		MultiLineLabel explanationLabel =
		  new MultiLineLabel(WordWrapper.getTextWrapper(),
			  s_msgBundle.getMessage("5701"));
		GridBagConstraints gbConstraints = new GridBagConstraints();
		gbConstraints.gridx = 0;
		gbConstraints.gridy = 0;
		// The explanation spans both grid columns above the label and the choice.
		gbConstraints.gridwidth = 2;
		gbConstraints.fill = GridBagConstraints.BOTH;
		gbConstraints.insets = new Insets(10,0,10,0);
		component.add(explanationLabel, gbConstraints);

		// Add "Template" label and dropdown list under the explanation.
		LWLabel templateLabel = new LWLabel(s_msgBundle.getMessage("5702"));
		gbConstraints = new GridBagConstraints();
		gbConstraints.gridx = 0;
		gbConstraints.gridy = 1;
		gbConstraints.anchor = GridBagConstraints.WEST;
		component.add(templateLabel, gbConstraints);
		MnemonicUtils.processMnemonic(templateLabel);

		m_templateChoice = new LWChoice();
		gbConstraints = new GridBagConstraints();
		gbConstraints.gridx = 1;
		gbConstraints.gridy = 1;
		gbConstraints.fill = GridBagConstraints.HORIZONTAL;
		// The choice takes all extra width; the label keeps its preferred width.
		gbConstraints.weightx = 1.0d;
		component.add(m_templateChoice, gbConstraints);

		// Make the two components associated for accessibility purposes.
		templateLabel.setLabelFor(m_templateChoice);

		LWComponent componentAreaParent = new LWComponent();
		componentAreaParent.setLayout(new BorderLayout());
		// Placing the grid at NORTH keeps it at the top instead of stretching it vertically.
		componentAreaParent.add(component, BorderLayout.NORTH);

		return componentAreaParent;

	}

	/**
	 * Finish the instantiation of the selected template.
	 */
	private void postInstantiationCleanup() throws
        VboInitFailureException,  
        VboInsufficientInitException,
        VbolTemplateMethodFailedException
	{
	    // m_templateName is overwritten before the backend calls, so it holds the selection even
	    // when they throw.
	    m_templateName = m_templateChoice.getSelectedItem();
	    VbolIasTemplate vboIasTemplate = m_backendUtils.createVboIasTemplate(m_templateName);
        vboIasTemplate.init(1);
		vboIasTemplate.finishInstantiation();
	}

	/**
	 * Override superclass version to run the cleanup first; the dialog
	 * is only closed when the cleanup succeeded.
	 */
	protected void doOK()
	{
		try
		{
			// The finally block restores the cursor on every exit, including failure and the
			// disposing path.
			VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR,this);
			boolean succeeded=false;
			try
			{
				// finish the instantiation
				this.postInstantiationCleanup();
				succeeded=true;
			}catch (VboInitFailureException e)
			{
				VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
			}  
            catch (VbolTemplateMethodFailedException e)
            {
                VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
            }  
            catch (VboInsufficientInitException e)
            {
                // This exception gives the user a fixed bundle message instead of an exception
                // reason.
                VtolUtility.displayError(VtxWindowsUtil.getFrame(this), s_msgBundle.getMessage("2003",false));
            }  
			// On failure the dialog stays open for another try or Cancel, and userCancelled()
			// stays true. Exceptions not caught above propagate out of the OK handler.
			if (!succeeded)
				return ;
			// call superclass
			super.doOK();
		}finally
		{
			VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR,this);
		}
	}

	public Dimension getMinimumSize()
	{
		// insertComponent saves this fixed 400x300 as the floor doLayout enforces, while
		// setVisible sizes from the preferred size.
		return new Dimension(400, 300);
	}
}
