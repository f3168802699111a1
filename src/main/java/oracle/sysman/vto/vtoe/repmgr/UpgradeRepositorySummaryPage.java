/*
 * A wizard page that shows what a repository upgrade will do and asks the user to confirm it
 * before the wizard moves on. onCreatePage builds the static layout: an intro label, a boxed
 * summary grid and a boxed warning text. Each time the page becomes active, onSetActive refills
 * the summary values from the shared RepositoryManagerImpl. wizardValidatePage shows a
 * confirmation alert. On confirmation it marks the object for an upgrade and hands the wizard
 * object the list of progress steps to run. onCreatePage must run before onSetActive, because the
 * summary labels are created only there.
 */
package oracle.sysman.vto.vtoe.repmgr;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.BorderPainter;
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
import oracle.sysman.vtx.VtxProgressDialogStep;

public class UpgradeRepositorySummaryPage extends VtoWizardPage
   implements FocusListener, ItemListener
{
   public UpgradeRepositorySummaryPage(RepositoryManagerImpl obj)
   {
      // The page title comes from message "3117", and no image is passed to the superclass here.
      super(m_msgBundle.getMessage("3117", false), null);
      m_obj = obj;
   }

   private ImageBundle getImgBundle(){
      // The image bundle is built on first use and then reused for the life of the page.
      if (m_imgBundle == null){
         m_imgBundle = new ImageBundle(getImageLoader(), "Vtoe");
      }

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
      m_wizPanel = createTitledPanel();

      // Add a frame around the picture
      createPagePanel(getImgBundle().getImage("1017"), m_wizPanel);

      // Create Wizard data panel
      m_dataPanel = new EwtContainer(new BorderLayout());
      // The data panel fills the centre of the titled panel, with the intro text at its top and
      // the summary and warning boxes below it.
      m_wizPanel.add(m_dataPanel, "Center");

      // Create multi-line label at top of wizard data panel

      VtxConstrainedMLLabel label =
         new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("4800", false));
      label.setMinimumPreferred(true);

      m_dataPanel.add(label, "North");

      // Summary panel above the warning panel.
      EwtContainer summaryPanels = createFixedBorderPanel(createSummaryPanel(), null, createWarningPanel(), 5, 0, 5, 0);
      // The combined summary and warning panel takes the centre of the data panel, so it gets any
      // space the intro label leaves.
      m_dataPanel.add(summaryPanels, "Center");

   }

   private EwtContainer createWarningPanel()
   {
      EwtContainer warningPanel = new EwtContainer(new GridBagLayout());
      warningPanel.setBorderPainter(UIManager.createGroupBoxPainter(
                                       m_msgBundle.getMessage("4820", false)));

      GridBagConstraints gbConstraints = new GridBagConstraints();
      gbConstraints.anchor = GridBagConstraints.NORTHWEST;


      // Create Multi Line label to display the Caption.
      VtxConstrainedMLLabel caption =
         new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("4821", false));
      caption.setMinimumPreferred(true);

      gbConstraints.gridwidth = GridBagConstraints.REMAINDER;
      // RELATIVE height puts the caption in the next-to-last row, and weighty 0 keeps it at its
      // preferred height.
      gbConstraints.gridheight = GridBagConstraints.RELATIVE;
      gbConstraints.weightx = 1.0;
      gbConstraints.weighty = 0.0;
      gbConstraints.insets = new Insets(0, 5, 5, 0);
      warningPanel.add(caption, gbConstraints);

      // Create Multi Line label to display the Caption.
      VtxConstrainedMLLabel caption1 =
         new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("4221", false));
      caption1.setMinimumPreferred(true);

      gbConstraints.gridwidth = GridBagConstraints.REMAINDER;
      // The second caption closes the grid, and weighty 1.0 gives it all the spare height, so both
      // captions stay pinned to the top-left.
      gbConstraints.gridheight = GridBagConstraints.REMAINDER;
      gbConstraints.weightx = 1.0;
      gbConstraints.weighty = 1.0;
      gbConstraints.insets = new Insets(5, 5, 5, 0);
      warningPanel.add(caption1, gbConstraints);

      return warningPanel;
   }
   private EwtContainer createSummaryPanel()
   {
      // Create Option panel
      m_optionsPanel = new EwtContainer(new GridBagLayout());

      GridBagConstraints optionsConstraints = new GridBagConstraints();
      optionsConstraints.anchor = GridBagConstraints.NORTHWEST;

      // Create the box for the field panel.
      BorderPainter pnb = UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4801", false));
      m_optionsPanel.setBorderPainter(pnb);

      //Fields to be layed in Grid begin.
      int indentFieldLables = 10; // Indentation from left in Pixel
      int indentFieldValues = 20; // Indentation from left in Pixel

      // Create Repository Name Label.
      m_repositoryNameLabel =
         new LWLabel("");
      // Each summary row pairs a caption cell (RELATIVE or width 1, weightx 0) with a value cell
      // (REMAINDER, weightx 1), so any extra width goes to the value column.
      optionsConstraints.gridwidth = GridBagConstraints.RELATIVE;
      optionsConstraints.weightx = 0.0;
      optionsConstraints.fill = GridBagConstraints.HORIZONTAL;
      optionsConstraints.insets = new Insets(5, indentFieldLables, 0, 30);
      m_optionsPanel.add(m_repositoryNameLabel, optionsConstraints);

      // Value for the above label.
      m_repositoryName = new LWLabel("");
      optionsConstraints.gridwidth = GridBagConstraints.REMAINDER;
      optionsConstraints.weightx = 1.0;
      optionsConstraints.fill = GridBagConstraints.HORIZONTAL;
      optionsConstraints.insets = new Insets(5, 10, 0, 0);
      m_optionsPanel.add(m_repositoryName, optionsConstraints);

      // Create Database Label.
      m_inDatabase =
         new LWLabel(m_msgBundle.getMessage("4803", false),
                         1);
      optionsConstraints.gridwidth = GridBagConstraints.RELATIVE;
      optionsConstraints.weightx = 0.0;
      optionsConstraints.fill = GridBagConstraints.HORIZONTAL;
      // The database row is indented 20 pixels against 10 for the repository row, setting it under
      // the repository row it describes.
      optionsConstraints.insets = new Insets(0, indentFieldValues, 5, 30);
      m_optionsPanel.add(m_inDatabase, optionsConstraints);

      // Value for the above label.
      m_service = new LWLabel("");
      optionsConstraints.gridwidth = GridBagConstraints.REMAINDER;
      optionsConstraints.weightx = 1.0;
      optionsConstraints.fill = GridBagConstraints.HORIZONTAL;
      optionsConstraints.insets = new Insets(0, 10, 5, 0);
      m_optionsPanel.add(m_service, optionsConstraints);

      // Create the Write to OMSConfig.properties
      m_updateOMSConfigLabel = new LWLabel(m_msgBundle.getMessage("4009", false));
      // A gridwidth of 1 starts a new caption cell on the next row, because the previous value
      // used REMAINDER.
      optionsConstraints.gridwidth = 1;
      optionsConstraints.insets = new Insets(0, indentFieldLables, 0, 10);
      m_optionsPanel.add(m_updateOMSConfigLabel, optionsConstraints);

      m_updateOMSConfig = new LWLabel("");
      optionsConstraints.gridwidth = GridBagConstraints.REMAINDER;
      optionsConstraints.insets = new Insets(0, 10, 0, 0);
      m_optionsPanel.add(m_updateOMSConfig, optionsConstraints);

      // Save credentials to OMSConfig.properties or not
      m_saveCredentialsLabel = new LWLabel(m_msgBundle.getMessage("4011", false));
      optionsConstraints.gridwidth = 1;
      // The credentials caption uses the deeper indent, placing it as a sub-item of the
      // config-file row above.
      optionsConstraints.insets = new Insets(0, indentFieldValues, 0, 10);
      m_optionsPanel.add(m_saveCredentialsLabel, optionsConstraints);

      m_saveCredentials = new LWLabel("");
      optionsConstraints.gridwidth = GridBagConstraints.REMAINDER;
      optionsConstraints.insets = new Insets(0, 10, 0, 0);
      m_optionsPanel.add(m_saveCredentials, optionsConstraints);

      // Only the value labels are coloured, which sets them apart from their captions.
      m_repositoryName.setForeground(Color.blue);
      m_service.setForeground(Color.blue);
      m_updateOMSConfig.setForeground(Color.blue);
      m_saveCredentials.setForeground(Color.blue);

      return m_optionsPanel;
   }

   /*=========================================================
    * Fills the summary fields from the repository object.
    *=========================================================*/
   protected void onSetActive()
   {
      // The superclass activation runs before the fields are filled.
      super.onSetActive();

      String yesText = m_msgBundle.getMessage("10002", false);
      String noText = m_msgBundle.getMessage("10003", false);

      // The label shows the repository name.
      m_repositoryNameLabel.setText(m_msgBundle.getMessage("4802", false));
      // Values are reread each time the page is shown, so edits made on earlier pages appear here.
      m_repositoryName.setText(m_obj.getRepositoryUserName());
      m_service.setText(m_obj.getService());


      if (m_obj.isWriteOMSConfigParameters())
         m_updateOMSConfig.setText(yesText);
      else
         m_updateOMSConfig.setText(noText);

      // When credentials are saved, the whole credentials row is hidden. Its text is still set to
      // yes, so the label always matches the object's current flag.
      if (m_obj.isSaveCredentials()) {
         // Hide the message about the credentials.
         m_saveCredentialsLabel.setVisible(false);
         m_saveCredentials.setVisible(false);

         m_saveCredentials.setText(yesText);
       } else {
         // Show the message about the credentials.
         m_saveCredentialsLabel.setVisible(true);
         m_saveCredentials.setVisible(true);

         m_saveCredentials.setText(noText);
      }

      // The containers are invalidated from the innermost outward, so the layout is redone after
      // the text and visibility changes above.
      m_optionsPanel.invalidateCanvas();
      m_dataPanel.invalidateCanvas();
      m_wizPanel.invalidateCanvas();
   }

   protected void initializePage()
   {
   }

   /*===============================================
    * This method is called once data on page has been validated
    * and wizard is advancing to next page.
    *===============================================*/
   public void wizardValidatePage(WizardEvent evt)
   {

      VtoWizardFrame alertFrame = getWizard().getWizFrame();
      String message = m_msgBundle.getMessage("9017", false);
      // The alert is built from message "9017" on the wizard frame, and button 2 is the default.
      AppAlert alert = new AppAlert(alertFrame,
                                    message,
                                    1,
                                    3);

      alert.setDefaultButton(2);
      int ret = alert.runAlert();

      alert.dispose();

      // Any return other than 1 cancels the event, which keeps the wizard on this page and builds
      // no steps.
      if (ret != 1)
         ((Cancelable) evt).cancel();
      else
      {

         //set the operation to be performed by the impl class
         m_obj.setOperationType(RepositoryManagerImpl.UPGRADE_OPERATION);
         // The upgrade step is always counted, and the config-file step is added only when
         // parameters are written. For example, with writing on, stepCount is 2 and the steps are
         // upgrade, then config. With writing off, only the upgrade step is built.
         int stepCount = 1;

         boolean writeOMSConfigFile = m_obj.isWriteOMSConfigParameters();
         if (writeOMSConfigFile)
            ++stepCount;

         VtxProgressDialogStep[] steps = new VtxProgressDialogStep[stepCount];

         // idx fills the array in order, and its final value equals stepCount, so no slot is left
         // null.
         int idx = 0;

         steps[idx++] = new VtxProgressDialogStep()
         {
         public String getDescription()
         {
           return m_msgBundle.getMessage("10017", false);
         }
         public int getBounds()
         {
           // getBounds returns 0 for this step, the same as for the config step below.
           return 0;
         }
         };
         // Write OMS Config Parameters section
         if (writeOMSConfigFile)
            steps[idx++] = new VtxProgressDialogStep()
               {
               public String getDescription()
               {
                  return m_msgBundle.getMessage("10016", false);
               }
               public int getBounds()
               {
                  return 0; // Can't compute
               }
              };

         // set this to the VboObject
         ((RepositoryMgrObject) getWizard().getWizObject()).setSteps(steps);
      }

   } // wizardValidatePage

   /*===============================================
    * These methods are part of the FocusListener
    * interface.
    *===============================================*/
   public void focusGained (FocusEvent e)
   {
   }

   public void focusLost (FocusEvent e)
   {
   }


   /*===============================================
    * These methods are part of the ItemListener
    * interface.
    *===============================================*/
   public void itemStateChanged (ItemEvent e)
   {
   }

   protected void setHelp()
     {
           // The help topic is fixed for this page and does not depend on which options are shown.
           setHelpBook("master");
           setHelpTopic("VtoeDomainUpgradeSummaryPage");
     }

   //fields

   private static MessageBundle m_msgBundle = new MessageBundle("VtoeRepMgr");
   private ImageBundle m_imgBundle;
   /**
    * This is the shared repository manager whose settings this page reads and whose operation type
    * it sets.
    */
   private RepositoryManagerImpl m_obj;
   /**
    * These are the containers that onSetActive re-lays out after changing label contents.
    */
   private EwtContainer m_wizPanel, m_dataPanel, m_optionsPanel;

   /**
    * The caption and value labels are created in createSummaryPanel and filled in onSetActive.
    */
   private LWLabel m_repositoryNameLabel, m_repositoryName, m_inDatabase, m_service;
   private LWLabel m_updateOMSConfigLabel, m_updateOMSConfig, m_saveCredentialsLabel, m_saveCredentials;

} // UpgradeRepositorySummaryPage
