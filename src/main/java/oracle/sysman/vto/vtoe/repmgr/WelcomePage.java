package oracle.sysman.vto.vtoe.repmgr;

import java.awt.BorderLayout;
import java.io.IOException;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.VxxOMSConfigProperties;

/**
 * First wizard page. Its checkbox decides whether the welcome page is shown next time, and the
 * choice is stored in the OMS configuration properties.
 */
public class WelcomePage extends VtoWizardPage
{
   public WelcomePage(RepositoryManagerImpl obj)
   {
      super(m_msgBundle.getMessage("3122", false), null);
      m_obj = obj;
   }

   private ImageBundle getImgBundle(){
      if (m_imgBundle == null)
         m_imgBundle = new ImageBundle(getImageLoader(), "Vtoe");
      return m_imgBundle;
   }

   // No object is held by this page.
   public void setObject (VboObject obj) {
   }   // setObject

   // get the object
   protected VboObject getObject()
   {
      return null;
   }  // getObject

   /*===============================================
    * This method is called when the page is created
    *===============================================*/
   protected void onCreatePage()
   {

      // create message panel
      EwtContainer canvas = createTitledPanel();

      // Add a frame around the picture
      createPagePanel(getImgBundle().getImage("1000"), canvas);

      // Create wizard data panel
      EwtContainer dataCanvas = new EwtContainer();
      dataCanvas.setLayout(new BorderLayout());
      canvas.add(dataCanvas, "Center");

      // Create multi-line label at top of wizard data panel
      String labelText = m_msgBundle.getMessage("3150", false);

      VtxConstrainedMLLabel label = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), labelText);
      label.setMinimumPreferred(true);

      dataCanvas.add(label, "North");

      // add the checkbox to the bottom of the dialog
      String showPageText = m_msgBundle.getMessage("3151", false);
      // The checkbox starts checked, so the page keeps being shown unless the user clears it.
      m_showPageCheckbox = new LWCheckbox(showPageText, true);

      dataCanvas.add(m_showPageCheckbox, "South");
   }

   protected void initializePage()
   {
   }

   /*=========================================================
    * Set focus to the checkbox.
    *=========================================================*/
   protected void onSetActive(){
      super.onSetActive();

      // Set focus to first item in the page.
      setInitialFocus(m_showPageCheckbox);
   }

   /*===============================================
    * This method is called once data on page has been validated
    * and wizard is advancing to next page.
    *===============================================*/
   public void wizardValidatePage(WizardEvent evt)
   {
      // Find out if the user wants us to default to this page or
      // default to the next page in the wizard
      boolean showPage = m_showPageCheckbox.getState();

      VxxOMSConfigProperties configProps = new VxxOMSConfigProperties();

      // If the properties file exists but cannot be written, the user is told and the wizard does
      // not advance. A file that does not exist yet goes to the save branch.
      if (configProps.exists() && !configProps.canWrite()) {
         VtoWizardFrame alertFrame = getWizard().getWizFrame();
         // The file name is inserted into message 9032.
         String args[] = {configProps.getName()};
         String msg = m_msgBundle.getMessage("9032",
                                             false,
                                             args);
         AppAlert alert = new AppAlert(alertFrame,
                                       msg,
                                       0,
                                       1);
         alert.runAlert();
         alert.dispose();
         ((Cancelable) evt).cancel();
      }
      else {
         try {
            // Loaded before the update so the save starts from the stored values.
            configProps.load();
            // Stored as the string "true" or "false".
            configProps.setShowWelcomePage(new Boolean(showPage).toString());
            configProps.save();
         }
         catch (IOException e) {
             // A failure to save the setting is ignored.
         }
      }
   }

   protected void setHelp()
   {
           setHelpBook("master");
           setHelpTopic("VtoeWelcomePage");
   }

   //fields

   private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("VtoeRepMgr");
   private ImageBundle m_imgBundle;
   private RepositoryManagerImpl m_obj;
   private LWCheckbox m_showPageCheckbox;
} // class WelcomePage
