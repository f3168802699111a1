package oracle.sysman.vdkt.mig;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.EMACHelp;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Migration wizard that checks the current page and updates the data source before finishing, and
 * registers its help book.
 */
public class VdktMigrateWizard extends VtoDynamicWizard
{
  public VdktMigrateWizard(ImageLoader imgLoader, boolean bCreate, String strTitle)
  {
    super(imgLoader, bCreate, strTitle);
  }

  /**
   * We override doFinish to validate the selected page and update the datasource
   * before finishing
   */
  public void doFinish()
  {
    // Send the validation method to the selected page before going to next
    if (!validateSelectedPage())
    {
      // A failed check on the current page leaves the wizard open.
      return;
    }

    // save updates to the wizobject in case the user has not changed pages
    VtoWizardObject wizObj = getWizObject();

    // Only database wizard objects write their data before finishing. If that write fails, the
    // wizard stays open.
    if ((wizObj != null) && (wizObj instanceof VtoDBWizardObject))
    {
      if (!((VtoDBWizardObject) wizObj).preUpdateDataSource(true))
        return; // wizard does not finish if cannot update obj model

      // we want to execute on finish
      super.doFinish();
    }
    else
    {
      super.doFinish();
    }
  } // doFinish


  /** callback when prev button is clicked */
  protected void doPrevious()
  {
    getSelectedPage();

    super.doPrevious();
  } // doPrevious


  /**
   * createWizard -- this creates the wizard and sets up its help provider.
   */
  public void createWizard(VtoWizardObject wizardObj, BufferedFrame frame)
  {
    // reuse the existing help provider or create a new one
    m_help = (EMACHelp) this.getHelpProvider();

    // An existing help provider is reused, so books already added to it stay. A new one is made
    // only when none is set.
    if (m_help == null)
    {
      m_help = new EMACHelp();
      this.setHelpProvider(m_help);
    }

    // Add the VDK doc to helpsystem.
    m_help.addBook("oracle.sysman.help.vtc.VtcDoc", "/oracle/sysman/help/master{0}", "master", m_msgBundle.getMessage("6000", false));

    // Set up a dynamic title for this wizard
    setAutoTitle(true);

    // Here we set it to enable finish button
    setMustFinish(true);

    // The title and finish options are set before the superclass builds the wizard.
    super.createWizard(wizardObj, frame);
  }

  /** Implementation of createWizard from VtoDynamicWizard */
  public void createWizard(VtoWizardObject wizObj, VtoWizardFrame frame)
  {
    // Here we set it to enable finish button
    setMustFinish(true);

    // Add the dialog as a window listener
    frame.addWindowListener(this);

    super.createWizard(wizObj, frame);
  }

  /**
   * Here we attach the help associated with this wizard to the wizard frame.
   */
  public void attachHelpBook()
  {
    VtoWizardFrame dlgFrame = getWizFrame();

    if (dlgFrame != null)
    {
      try
      {
        // Add the VDK doc to the wizard.
        dlgFrame.addHelpBook( Class.forName("oracle.sysman.help.vtc.VtcDoc"),
          "/oracle/sysman/help/master{0}", "master", m_msgBundle.getMessage("6000", false));
      }
      catch (java.lang.ClassNotFoundException cnfe)
      {
        // If the doc class cannot load, this is only traced, and the wizard goes on without that
        // help book.
        VxxtTRACE.out("VdktReorgWizard.attachHelpBook: ClassNotFoundException" + cnfe.getMessage(), 15);
        VxxtTRACE.stackTrace(cnfe);
      }
    }
  }

  /**
   * Cleanups the resources used for the wizard
   */
  protected void cleanup()
  {
    super.cleanup();
  }

  // EMAC help for the wizard.
  private EMACHelp m_help = null;

  // message bundle
  private static MessageBundle m_msgBundle = new MessageBundle("VdktMig");
}
