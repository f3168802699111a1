/*
 * Presents a wizard page where the user picks one of three repository actions (configure, upgrade
 * or drop) and turns that choice into a navigation route and an operation code. Each selection
 * change, each time the page is shown and each restart calls routePages, which asks the wizard's
 * RepositoryMgrObject to switch to the matching route. On validation the page checks that the OMS
 * properties file can be written, may ask before configuring over an existing setup, has the
 * RepositoryManagerImpl read its control files, and then stores the operation code on that
 * manager. The other handlers read the checkbox fields that onCreatePage sets, so page creation
 * has to come first.
 */
package oracle.sysman.vto.vtoe.repmgr;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.RepositoryExceptionAlert;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vbo.vboe.repmgr.RepositoryValidationException;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.VxxOMSConfigProperties;

public class ActionPage extends VtoWizardPage {
   /**
    * <codeFragment>
    * <description>Create the Action Page.</description>
    * </codeFragment>
    */
   public ActionPage(RepositoryManagerImpl obj)
   {
      // The title comes from message 3107 of the static VtoeRepMgr bundle, which is initialised
      // when the class loads and so is ready before the superclass constructor runs.
      super(m_msgBundle.getMessage("3107", false), null);
      // Kept for validation: wizardValidatePage reads control files through it and hands it the
      // chosen operation code.
      m_obj = obj;
   }

   /*************************************************************************************************
   *****************************   Setters and Getters   ********************************************
   *************************************************************************************************/

   /**
    * Gets the Image Bundle object for this object
    */
   private ImageBundle getImgBundle()
   {
      // Created on the first request and cached, so every later call returns the same bundle.
      if (m_imgBundle == null)
      {
         m_imgBundle = new ImageBundle(getImageLoader(), "Vtoe");
      }
      return m_imgBundle;
   }

   /**
    * Does nothing, but required to implement abstract
    */
   public void setObject(VboObject obj)
   {
   }

   /**
    * Does nothing, but required to implement abstract
    */
   protected VboObject getObject()
   {
      // Returns no object; the page's state lives in m_obj and in the wizard object instead.
      return null;
   }

   /*************************************************************************************************
   ***********************************   Page Functions   *******************************************
   *************************************************************************************************/

   /**
    * <codeFragment>
    * <description>Create the widgets of the page</description>
    * </codeFragment>
    */
   protected void onCreatePage()
   {
      // call utility method to create new UI
      EwtContainer ewtContainerDown = createTitledPanel();

      // call utility method to create the header
      createPagePanel(getImgBundle().getImage("1001"), ewtContainerDown);

      EwtContainer generalContainer = new EwtContainer();
      generalContainer.setLayout(new BorderLayout());
      // Holds the explanatory label at the top and the action choices in the centre.
      ewtContainerDown.add(generalContainer, "Center");

      VtxConstrainedMLLabel label = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
            m_msgBundle.getMessage("3200", false));
      label.setMinimumPreferred(true);
      generalContainer.add(label, "North");

      String strPropName = m_msgBundle.getMessage("3201", false);

      // The parallel arrays below share one index order: slot 0 is configure, 1 upgrade and 2
      // drop, and the created checkboxes are read back in that same order.
      LWCheckbox[] optionButtonGroup = new LWCheckbox[3];
      String optionButtonLabels[] = new String[3];
      int index = 0;
      optionButtonLabels[index++] = m_msgBundle.getMessage("3202", false);
      optionButtonLabels[index++] = m_msgBundle.getMessage("3204", false);
      optionButtonLabels[index++] = m_msgBundle.getMessage("3206", false);
      String optionMnemonicLabels[] = new String[3];
      index = 0;
      optionMnemonicLabels[index++] =
         m_msgBundle.getMessage("3203", false);
      optionMnemonicLabels[index++] =
         m_msgBundle.getMessage("3205", false);
      optionMnemonicLabels[index++] =
         m_msgBundle.getMessage("3207", false);
      // Layout numbers for each option, passed unchanged to createOptionsPanel along with the
      // labels.
      int widths[] = new int[3];
      index = 0;
      widths[index++] = 5;
      widths[index++] = 5;
      widths[index++] = 5;
      int heights[] = new int[3];
      index = 0;
      heights[index++] = 0;
      heights[index++] = 0;
      heights[index++] = 5;
      // One-element array used as an out parameter; the group created for the options is read back
      // from slot 0 after the call.
      LWCheckboxGroup checkboxGroup[] = new LWCheckboxGroup[1];
      EwtContainer actionPanel = createOptionsPanel(true, strPropName, 3, optionButtonGroup,
            optionButtonLabels, optionMnemonicLabels, checkboxGroup, widths, heights);
      m_checkboxGroup = checkboxGroup[0];
      index = 0;
      // This order must match the label arrays above, or a checkbox would be bound to the wrong
      // action.
      m_configureCheckbox = optionButtonGroup[index++];
      m_upgradeCheckbox = optionButtonGroup[index++];
      m_dropCheckbox = optionButtonGroup[index++];
      generalContainer.add(createFixedBorderPanel(actionPanel), "Center");
      // Configure starts selected, so routePages and getOperationType find a selection from the
      // first display.
      m_configureCheckbox.setState(true);
      m_upgradeCheckbox.setState(false);
      m_dropCheckbox.setState(false);
   }

   protected void initializePage()
   {
   }

   /**
    * <codeFragment>
    * <description>The onSetActive() method sets the initial focus for the page.</description>
    * </codeFragment>
    */
   protected void onSetActive()
   {
      super.onSetActive();
      // Focus goes to the configure choice, which is the default selection.
      setInitialFocus(m_configureCheckbox);
   }

   public void setVisible(boolean b)
   {
      if (b)
      {
         // Routing is applied before the page is shown, so the wizard's following steps match the
         // current selection.
         routePages();
      }
      super.setVisible(b);
   }

   public void restart()
   {
      // Reapplies the route for whichever choice is currently selected.
      routePages();
   }

   public void wizardValidatePage(WizardEvent event)
   {
      VtoWizardFrame wizFrame = getWizard().getWizFrame();
      VxxOMSConfigProperties omsProps = new VxxOMSConfigProperties();

      // If the properties file exists, check to see if it's writable.
      if (omsProps.exists() && !omsProps.canWrite())
      {
         // The file name is the only argument of message 9032; cancelling the event stops
         // validation, and the early return skips the control-file read and the operation type.
         String mesg[] = { VxxOMSConfigProperties.getPropertiesFileName() };
         String alertMessage = m_msgBundle.getMessage("9032", false, mesg);

         AppAlert alert = new AppAlert(wizFrame, alertMessage, 0, 1);
         alert.runAlert();
         alert.dispose();
         ((Cancelable) event).cancel();
         return;
      }

      // Check for an OMS file, if it's there and they're trying to recreate the domain, warn
      // them.
      if (m_checkboxGroup.getSelectedCheckbox() == m_configureCheckbox && omsProps.exists())
      {
         // Only an existing file that names a canonical service triggers the question; otherwise
         // configure continues with no prompt.
         String cs = omsProps.getCanonicalService();
         if (cs != null)
         {
            String user = omsProps.getUser();

            // A missing user is replaced by the text of message 9054, so the message still
            // receives all four arguments.
            if (user == null)
            {
               user = m_msgBundle.getMessage("9054", false);
            }

            // Get button labels.
            String m1 = m_msgBundle.getMessage("9052", false);
            String m2 = m_msgBundle.getMessage("9053", false);

            // Get message and show dialog.
            String mesg[] = { user, cs, m1, m2 };
            String alertMessage = m_msgBundle.getMessage("9051", false, mesg);

            // The message is built with the user, the service and both button labels, and the two
            // buttons are then given those same labels.
            AppAlert alert = new AppAlert(wizFrame, alertMessage, 1, 3);

            alert.setButtonLabel(1, m1);
            alert.setButtonLabel(2, m2);

            // A result of 1 selects route code 7 and any other result route code 2; the event is
            // not cancelled here, so validation carries on either way.
            int x = alert.runAlert();
            alert.dispose();

            // Route the navigation according to the chosen button
            int abc = (x == 1) ? 7 : 2;
            ((RepositoryMgrObject) getWizard().getWizObject()).routeNavigation(abc);
         }
      }

      try
      {
         // Runs only after the file checks pass; a RepositoryValidationException is shown in an
         // alert and cancels the page, leaving the operation type on m_obj unchanged.
         m_obj.readControlFiles();
      }
      catch (RepositoryValidationException re)
      {
         AppAlert ae = new RepositoryExceptionAlert(wizFrame, re, 0, 1);
         ae.runAlert();
         ae.dispose();
         ((Cancelable) event).cancel();
         return;
      }

      // Reached only when every check has passed, so the manager is given an operation code only
      // for a validated choice.
      int operationType = getOperationType();
      m_obj.setOperationType(operationType);
   }

   private void routePages()
   {
      // With no selection the current route is left unchanged.
      RepositoryMgrObject obj = (RepositoryMgrObject) getWizard().getWizObject();
      // The selection is compared by identity against the three stored checkboxes.
      LWCheckbox checkBox = m_checkboxGroup.getSelectedCheckbox();
      if (checkBox == m_configureCheckbox)
      {
         obj.routeNavigation(RepositoryMgrObject.CONFIG_ROUTE);
      }
      else
      if (checkBox == m_upgradeCheckbox)
      {
         obj.routeNavigation(RepositoryMgrObject.UPGRADE_ROUTE);
      }
      else
      if (checkBox == m_dropCheckbox)
      {
         obj.routeNavigation(RepositoryMgrObject.DROP_ROUTE);
      }
   }

   private int getOperationType()
   {
      // The upgrade and drop codes match those Arguments gives for the same commands. Configure or
      // no selection gives no operation.
      LWCheckbox checkBox = m_checkboxGroup.getSelectedCheckbox();
      int operationType = RepositoryManagerImpl.NO_OPERATION;
      if (checkBox == m_upgradeCheckbox)
      {
         operationType = RepositoryManagerImpl.UPGRADE_OPERATION;
      }
      else
      if (checkBox == m_dropCheckbox)
      {
         operationType = RepositoryManagerImpl.DROP_OPERATION;
      }
      return operationType;
   }

   /**************************************************************************************************
   ****************************************   Event Handlers   ***************************************
   **************************************************************************************************/

   public void itemStateChanged(ItemEvent e)
   {
      // Each reported item change reroutes at once, keeping the wizard's path in step with the
      // current choice.
      routePages();
   }

   /**************************************************************************************************
   ***************************************   Help Integration   **************************************
   **************************************************************************************************/

   /**
    * <codeFragment>
    * <description>The setHelp() method sets the HelpBook and HelpTopic for the page.</description>
    * </codeFragment>
    */
   protected void setHelp()
   {
      // Topic in the master help book that is shown for this page.
      setHelpBook("master");
      setHelpTopic("VtoeDomainActionPage");
   }
   /**************************************************************************************************
   *********************************   Instance Variables for Page   *********************************
   **************************************************************************************************/

   private static MessageBundle m_msgBundle = MessageBundle
      .getMessageBundle("VtoeRepMgr");

   private ImageBundle m_imgBundle;

   private RepositoryManagerImpl m_obj;

   private LWCheckboxGroup m_checkboxGroup;

   private LWCheckbox m_configureCheckbox;

   private LWCheckbox m_dropCheckbox;

   private LWCheckbox m_upgradeCheckbox;
}
