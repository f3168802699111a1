package oracle.sysman.vtt.standby;

import java.awt.Cursor;
import java.awt.event.FocusListener;

import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Page that connects to the primary database
 */
public class AddDRWizConnectPrimary extends StandbyConnectDB implements FocusListener
{
	/**
	 * Contructor.
	 */
	public AddDRWizConnectPrimary(String title, AddDRWiz wizObj)
	{
	    super(wizObj, "2053");
	    VxxtTRACE.out("AddDRWizConnectPrimary::constructor");
	    setPageTitle(VxxUtil.stbyMsgBundle.getMessage("3070", false));
	} // end of AddDRWizConnectPrimary constructor

	/**
	 * Called when the page is set active
	 */
	protected void onSetActive()
	{
		super.onSetActive();

		VxxtTRACE.out("AddDRWizConnectPrimary::onSetActive()");

		AddDRWiz m_Wiz = (AddDRWiz)this.m_Wiz;
		String primarySiteName = m_Wiz.getPrmyTarget();
		// With no primary target name, the service field defaults to instance and host joined by
		// an underscore, e.g. "orcl" on "node1" gives "orcl_node1".
		if (primarySiteName == null)
		{
		  primarySiteName = m_Wiz.getPrimary().getInstanceName()+"_"+
		                     m_Wiz.getPrimary().getHostName();
		}

		m_servField.setText(primarySiteName);

		// set the username field to be the first active field.
		setInitialFocus(m_nameField);

		m_Wiz.setHelpBook("master");
		m_Wiz.setHelpTopic("standby_FailoverWiz_ConnectStandbyDB");

	}

	/**
	 * Validates input on exiting the page
	 */
	public void wizardValidatePage(WizardEvent e)
	{
	    VxxtTRACE.out("AddDRWizConnectPrimary::wizardValidatePage()");
	    AddDRWiz m_Wiz = (AddDRWiz)this.m_Wiz;

	    // set the cursor...
	    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_Wiz);

	    // The finally block restores the default cursor on every return path, including alerts and
	    // exceptions.
	    try
	    {
        // make sure both fields have values
	        if(m_nameField.getTextLength() == 0 ||
             m_pwField.getTextLength() == 0)
	        {
	            runAlert(e, VxxUtil.stbyMsgBundle.getMessage("3076", false));
	            m_nameField.requestFocus(); return;
	        }

	        String errorMsg = null;
	        try
	        {
	            // connect to the primary database.
	            errorMsg = VxxUtil.stbyMsgBundle.getMessage("3077", false);
	            // Passing true selects the primary connection.
	            if (!m_Wiz.connectDB(m_nameField.getText(),
	                                          m_pwField.getText(), true))
	            {
	              runAlert(e, errorMsg); return;
	            }
              
	            // The credentials are stored only after the connection succeeds and before
	            // validation, so validatePrmy can use them.
	            m_Wiz.setOverrideCreds(m_nameField.getText(),
                                     m_pwField.getText());
              
	            // validate the sysdba credentials and prereq
	            errorMsg = VxxUtil.stbyMsgBundle.getMessage("3750", false);
	            // On failed validation there is no alert here: leaving the page is cancelled and
	            // the wizard steps back one page.
	            if (!m_Wiz.validatePrmy(false))
	            {
	                cancelEvent(e);
	                m_Wiz.doPrevious();
	            }
	        }
	        catch(VxxStandbyException ve) {
	            // errorMsg names the stage that threw: the connect message until the connection
	            // succeeds, then the validation message.
	            String msg = errorMsg + "\n" + ve.getMessage();
	            runAlert(e, msg); return;
	        }
	    }
	    finally
      {
	        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_Wiz);
      }
	} // end of wizardValidatePage
}
