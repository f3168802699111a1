package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Image;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdClientState;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdWizardPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxTypes;

/**
 * This class is a wizard page class for the Copy Wizard
 */
public class VtpCopyIntroWizardPage extends VtdWizardPage
{
    private LWCheckbox m_checkBoxDisplayNextTime;
    private VtxGBPanel  m_panelPage;
    private VtdAppContext m_appContext;

    private static final String  COPY_WELCOME_NOSHOWAGAIN =
    VtpStr.getMessage("6852");

/*---------------------------------------------------------------------------
 VtpCopyIntroWizardPage()

 Purpose:
   Constructor for the class.

 Parameters:
   strPageName - the name of the page.

 Return:
   N/A

 Exceptions:
   None.

 Notes:
  None

 -------------------------------------------------------------------------*/
    public VtpCopyIntroWizardPage(String strPageName,
                                  VtdAppContext appContext)
    {
        super(strPageName, null);
        // The context must be a VtpCpAppContext; both client-state methods cast it and would throw
        // otherwise.
        m_appContext = appContext;
    }

/*---------------------------------------------------------------------------
 initializePage()

 Purpose:
  Dynamic content attached to the page is changed or reset when the wizard is
  restarted.

 Parameters:
  None.

 Return:
  void.

 Exceptions:
  None.

 Notes:
  None

 -------------------------------------------------------------------------*/
    protected void initializePage()
    {
        // Only reads and traces the stored flag; the checkbox itself is set once, in onCreatePage.
        boolean bDisplayThisPageAtStartup = displayThisPageAtStartup();
        Vtd.TRACE("initializePage, Display This Page: "+bDisplayThisPageAtStartup);
    }

/*---------------------------------------------------------------------------
 onCreatePage()

 Purpose:
  Creates all necessary UI components that comprise the presentation once and
  only once.

 Parameters:
  None.

 Return:
  void.

 Exceptions:
  None.

 Notes:
  None

 -------------------------------------------------------------------------*/
    protected void onCreatePage()
    {
        //-- set help topic
        setHelpTopic("vtpCopy_Collection_Settings_Wizard_Welcome_page");
        setHelpBook(VtpHelpTopics.getHelpBook());

        EwtContainer ewtContainer =
        new EwtContainer(new java.awt.BorderLayout());
        m_panelPage = new VtxGBPanel();
        Image image = VtpImages.getImage("1063");
        VtdService vtdServiceSource =
                   ((VtpCopyWizard)getWizard()).getSourceService();
        String strType = VxxTypes.getUserVisibleTypeName(vtdServiceSource.getType());
        if (strType == null) strType = vtdServiceSource.getType();
        Object[] oa = {strType, vtdServiceSource.getLabel()};
        String strMsg1 = VtpStr.getMessage("6851", oa);
        Object[] oa1 = {strType};
        String strMsg2 = VtpStr.getMessage("6889",oa1);
        // The two messages are joined with a blank line; 6851 receives type and label, 6889 only
        // the type.
        String strMsg = strMsg1 + "\n\n" + strMsg2;

        //-- setup the message display using the EWT MultiLineLabel component
        MultiLineLabel multiLineLabel = new MultiLineLabel(
            WordWrapper.getTextWrapper(), strMsg);
        multiLineLabel.setAlignment(1);
        multiLineLabel.setFont(new Font("Dialog",Font.PLAIN,15));

        //-- Add label to main panel
        m_panelPage.add(multiLineLabel, 0, 0, 1, 1, 1, 18, 1.0, 1.0, 10, 0, 0, 0);

        //-- add check box to bottom of page in its own panel
        m_checkBoxDisplayNextTime = new LWCheckbox(COPY_WELCOME_NOSHOWAGAIN);
        // The checkbox means "do not show again", so it holds the inverse of the stored flag: with
        // nothing stored the page is shown and the box starts unchecked.
        m_checkBoxDisplayNextTime.setState( !displayThisPageAtStartup() );  //-- invert setting
        VtxGBPanel panelCheck = new VtxGBPanel();
        panelCheck.add(m_checkBoxDisplayNextTime, 0,0,1,1,0,15,0,0,10,0,0,0);
        m_panelPage.add(panelCheck, 0, 1, 1, 1, 0, 18, 0, 0, 150, 0, 0, 0);

        ewtContainer.add(BorderLayout.NORTH, m_panelPage);
        createPagePanel(image, ewtContainer);
    }

/*---------------------------------------------------------------------------
 setObject()

 Purpose:
  Not used by this page.

 Parameters:
  VboObject object.

 Return:
  void.

 Exceptions:
  None.

 Notes:
  None

 -------------------------------------------------------------------------*/
    protected void setObject(VboObject object)
    {
    }

/*---------------------------------------------------------------------------
 wizardValidatePage()

 Purpose:
  This is used to validate the necessary data of the page.
  Here we save the state of the checkbox.

 Parameters:
  WizardEvent object.

 Return:
  void.

 Exceptions:
  None.

 Notes:
  None

 -------------------------------------------------------------------------*/
    public void wizardValidatePage(WizardEvent wizardEvent)
    {
        // Inverted back on the way out, so a checked box stores false. This runs on every
        // validation, so the choice is saved each time the page is validated.
        setdisplayThisPageAtStartup(!m_checkBoxDisplayNextTime.getState()); //-- invert setting
    }

/*---------------------------------------------------------------------------
 setdisplayThisPageAtStartup()

 Purpose:
  This sets a value in the client state so we know whether or not to show the
  welcome dialog the next startup

 Parameters:
  boolean

 Return:
  void.

 Exceptions:
  None.

 Notes:
  None

 -------------------------------------------------------------------------*/
    private void setdisplayThisPageAtStartup( boolean bDisplayFlag )
    {
        // The flag is stored as the text "true" or "false" and saved immediately through
        // saveClientState.
        Boolean myBoolean = new Boolean( bDisplayFlag );
        VtpClientState clientState =
        ((VtpCpAppContext)m_appContext).getClientState();
        Vtd.TRACE("setdisplayThisPageAtStartup, flag: "+myBoolean.toString() );
        clientState.setProperty("DisplayVtpCopyIntroWizardPageAtStartup",
                               myBoolean.toString());
        ((VtpCpAppContext)m_appContext).saveClientState();
    }

/*---------------------------------------------------------------------------
 displayThisPageAtStartup()

 Purpose:
  This returns a flag that tells us whether or not we should show this page
  during initialization.

 Parameters:
  none

 Return:
  boolean.

 Exceptions:
  None.

 Notes:
  None

 -------------------------------------------------------------------------*/
    public boolean displayThisPageAtStartup()
    {
        Vtd.TRACE("VtpCopyIntroWizardPage.displayThisPageAtStartup");
        VtpClientState clientState =
        ((VtpCpAppContext)m_appContext).getClientState();
		clientState.dump();
        String strFlag = clientState.getProperty("DisplayVtpCopyIntroWizardPageAtStartup");
        Vtd.TRACE("VtpCopyIntroWizardPage.displayThisPageAtStartup: "+strFlag);
        // Only a stored value equal to VtdClientState.FALSE hides the page; a missing key or any
        // other text shows it. The setter writes Boolean.toString output and compareTo is
        // case-sensitive, so the constant must read exactly "false" for a saved choice to take
        // effect.
        if ((strFlag != null) &&
            (strFlag.compareTo(VtdClientState.FALSE) == 0))
        {
            // user has told us don't show this page at startup
            return(false);
        }
        else
        {
            // the default position is to display the page at startup
            return(true);
        }
    }
}
