package oracle.sysman.vtp;

import java.awt.Font;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdCartridgeListShuttle;
import oracle.sysman.vtd.guiUtil.VtdShuttleListener;
import oracle.sysman.vtd.guiUtil.VtdWizardPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxTypes;

/**
 * This class is a wizard page class for the Copy Wizard
 */
public class VtpCopyDestinationsWizardPage extends VtdWizardPage
  implements VtdShuttleListener, ItemListener
{
    private VtxGBPanel m_panelPage;

    private VtdCartridgeListShuttle m_vtdCartridgeShuttle;

    private static final String COPY_DESTINATIONS_DESC =
    VtpStr.getMessage("6853");

/*---------------------------------------------------------------------------
 VtpCopyDestinationsWizardPage()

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
    public VtpCopyDestinationsWizardPage(String strPageName)
    {
        super(strPageName, null);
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
	    setHelpTopic("vtpCopy_Collection_Settings_Wizard_Destinations_page");
        setHelpBook(VtpHelpTopics.getHelpBook());

        /*****************************************************
         * Create Page Content
         ****************************************************/
        m_panelPage = new VtxGBPanel();

        // The wizard must already hold a source service when this page is first built, since its
        // type and label are read right away.
        VtdService vtdServiceSource =
                   ((VtpCopyWizard)getWizard()).getSourceService();
        String strType = VxxTypes.getUserVisibleTypeName(vtdServiceSource.getType());
        // Types without a user-visible name fall back to the raw type string, so the title never
        // receives a null.
        if (strType == null) strType = vtdServiceSource.getType();
        Object[] oa = {strType, vtdServiceSource.getLabel()};
        String strTitle = VtpStr.getMessage("6853", oa);

        //-- Create text to label the shuttle
        MultiLineLabel labelShuttle = new MultiLineLabel(
            WordWrapper.getTextWrapper(), strTitle);
        labelShuttle.setAlignment(1);
        labelShuttle.setPreferredAspectRatio(0);
        labelShuttle.setFont(new Font("Dialog",Font.PLAIN,15));
        m_panelPage.add(labelShuttle, 0, 0, 1, 1, 2, 18, 1.0, 0.0, 5, 20, 0, 0);

        //-- Get the VtdSession
        VtdSession vtdSession =
                   ((VtpCopyWizard)getWizard()).getSession();

        //-- Create the Shuttle and place it on the page
        Vector vVtdServiceSource = new Vector(); //-- vector of one element
                                                 //   (this source service)
        vVtdServiceSource.addElement(vtdServiceSource);

        // The shuttle is given the session, the source type and a one-element vector holding only
        // the source service.
        m_vtdCartridgeShuttle = new VtdCartridgeListShuttle();

        m_vtdCartridgeShuttle.create(vtdSession,
                                     vtdServiceSource.getType(),
                                     vVtdServiceSource);
        // Registering here routes selection changes to selectedItemsChanged, which drives the Next
        // button.
        m_vtdCartridgeShuttle.addShuttleListener(this);
        m_panelPage.add(m_vtdCartridgeShuttle, 0, 1, 1, 1, 1, 18, 1.0, 1.0, 0, 0, 0, 0);

        createPagePanel(m_panelPage);
        setContent(m_panelPage);
        // Next stays disabled until the shuttle reports a selection.
        setCanAdvance(false);
   }

/*---------------------------------------------------------------------------
 getServicesAdded()

 Purpose:
  This returns a vector of the services that have been added to the
  Destinations panel of the shuttle.

 Parameters:
  None.

 Return:
  Vector of added services.

 Exceptions:
  None.

 Notes:
  None

 -------------------------------------------------------------------------*/
    public Vector getServicesAdded()
    {
        // Valid only between onCreatePage and cleanup; the shuttle is null outside that span.
        return m_vtdCartridgeShuttle.getServicesAdded();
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
 selectedItemsChanged()

 Purpose:
  Handles the callback from the shuttle that lets page know whether anything is
  selected

 Parameters:
  Boolean -> tells if something is selected

 Return:
  void.

 Exceptions:
  None.

 Notes:
  None

 -------------------------------------------------------------------------*/
    public void selectedItemsChanged(boolean bIsSelected)
    {
        // Advancing is allowed exactly while the shuttle reports at least one selected
        // destination.
        setCanAdvance(bIsSelected);
    }

/*---------------------------------------------------------------------------
 wizardValidatePage()

 Purpose:
  Nothing needs to be done here except to reinitialize the Progress page
  collector.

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
      VtpCopyProgressWizardPage vtpCopyProgressWizardPage =
      ((VtpCopyWizard)getWizard()).getProgressPage();
      // The progress page builds its rows and meter size from getServicesAdded in its
      // initializePage, so it is flagged here each time this page is validated and the destination
      // list may have changed.
      vtpCopyProgressWizardPage.setInitNeeded();
    }

/*---------------------------------------------------------------------------
 onSetActive()

 Purpose:
  Called when this page becomes active; re-enables the intro page.

 Parameters:
  None.

 Return:
  void.

 Exceptions:
  None.

 Notes:
  None

 -------------------------------------------------------------------------*/
    protected void onSetActive()
    {
        super.onSetActive();

        VtpCopyWizard vtpCopyWizard =
        (VtpCopyWizard)getWizard();

        VtpCopyIntroWizardPage vtpCopyIntroWizardPage =
            vtpCopyWizard.getIntroPage();

        // The progress page disables the intro page while copying and after a finished copy;
        // coming back here turns it on again.
        vtpCopyIntroWizardPage.setEnabled(true);
    }

/*---------------------------------------------------------------------------
 cleanup()

 Purpose:
  This does a clean up of VtdWizardPage.

 Parameters:
  None.

 Return:
  void.

 Exceptions:
  None.

 Notes:
   The shuttle is nulled out so that it can be garbage collected.

 -------------------------------------------------------------------------*/
    public void cleanup()
    {
      // The null check lets cleanup run before onCreatePage or more than once.
      if (m_vtdCartridgeShuttle!=null)
      {
        // The listener is removed before the shuttle is cleaned up, so the shuttle keeps no
        // reference back to this page.
        m_vtdCartridgeShuttle.removeShuttleListener(this);
        m_vtdCartridgeShuttle.cleanup();
      }
      m_vtdCartridgeShuttle = null;
      // Base cleanup runs last, after this page's own shuttle is released.
      super.cleanup();
    }
}
