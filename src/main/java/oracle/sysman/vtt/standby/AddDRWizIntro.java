/*
 * Introduction page whose text and help topic depend on the wizard's command type. A Details
 * button briefly switches the page's help topic to show another one, then switches back. On
 * validation, when the wizard is adding a site and already holds a primary session, the page
 * validates the primary. It exits the application if that validation fails or throws a
 * VxxStandbyException.
 */
package oracle.sysman.vtt.standby;

import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The Standby Database Wizard - introduction page.
 */
public class AddDRWizIntro extends StandbyWizardPage implements ActionListener
{
   /**
    * Help topic for this page, chosen in addContent from the command type; it stays null when the
    * type matches neither case.
    */
   private String    helpTopicStr;
   private LWButton  detailsButton;

   /**
    * Wizard Page Constructor.
    * @param title String
    * @param wiz Wizard
    */
   public AddDRWizIntro(String title, AddDRWiz wiz)
   {
      super(new EwtContainer(), title, wiz, 0);
      VxxtTRACE.out("AddDRWizIntro::constructor");
      setPageTitle(VxxUtil.stbyMsgBundle.getMessage("3020", false));
      Create("", "2050");
      // Must precede setHelpTopic below, because addContent is what assigns helpTopicStr.
      addContent();

      EwtContainer c = (EwtContainer)getContent();
      c.setHelpBook("master");
      
      c.setHelpTopic(helpTopicStr);
   }

   // Create content
   private void addContent()
   {
      EwtContainer overAllDialog  = new EwtContainer(new GridBagLayout());
      String       introText
               = "";
      AddDRWiz wiz = (AddDRWiz)m_Wiz;
      // Command types: 14501 creates a configuration, 14502 adds a site to one
      if (wiz.getCommandType() == 14501)
      {
        introText = VxxUtil.stbyMsgBundle.getMessage("3021", false);

        helpTopicStr = "standby_DRWiz_Intro";
      }
      else if (wiz.getCommandType() == 14502)
      {
        introText = VxxUtil.stbyMsgBundle.getMessage("3022", false);
        helpTopicStr = "standby_AddSite_Intro";
      }
      else
      {
        // Any other command type gets an empty intro label.
        introText = "";
      }
      MultiLineLabel      lbl         = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                                           introText);
      
      VxxUtil.addComponent(overAllDialog, lbl,
                           18,
                           1, 1,
                           0, -1, -1,
                           new Insets(10, 10, 10, 10),
                           0, 0, 1.0, 1.0);

      // The picture comes from an ImageBundle created on the wizard.
      Image intagram  = (new ImageBundle(wiz,"StandbyVto")).getImage("1020");
      ImageCanvas img = new ImageCanvas(intagram);
      String msg = VxxUtil.stbyMsgBundle.getMessage("3027", false);
      MultiLineLabel      rlbl         = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                                           msg);
      detailsButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("3028",false));

      detailsButton.addActionListener(this);

      VxxUtil.addComponent(overAllDialog, img, 11,
                           1, -1,
                           -1, -1, -1,
                           new Insets(20, 10, 5, 5),
                           0, 0, 0.2, 0.1);

      // Nested grid so the message and the Details button share one cell to the right of the
      // image.
      EwtContainer r = new EwtContainer(new GridBagLayout());

      VxxUtil.addComponent(r, rlbl, 11,
                           1, -1,
                           -1, -1, -1,
                           new Insets(0, 5, 0, 0),
                           0, 0, 1., 1.);
      VxxUtil.addComponent(r, detailsButton, 11,
                           0, 0,
                           0, -1, -1,
                           new Insets(0, 0, 0, 0),
                           0, 0, 0.1, 0.);

      VxxUtil.addComponent(overAllDialog, r, 11,
                           1, 0,
                           0, -1, -1,
                           new Insets(20, 5, 5, 20),
                           0, 0, 1.0, 0.5);

      addToPage(overAllDialog);
   }

   /**
    *  Handles events for the Details button
    *  @param event the associated action event
    */
   public void actionPerformed(ActionEvent event)
   {
      if (event.getSource() == detailsButton)
      {
        EwtContainer c = (EwtContainer)getContent();
        // The topic is switched only for this showHelp call and then restored, so later help
        // requests from the page use the page's own topic.
        c.setHelpTopic("standby_DRWiz_Requirements");
        c.showHelp();
        c.setHelpTopic(helpTopicStr);
      }
    }
   /**
    * Validates data before continuing.
    */
   public void wizardValidatePage(WizardEvent event)
   {
      AddDRWiz wiz = (AddDRWiz)m_Wiz;
      VxxtTRACE.out("AddDRWizIntro::wizardValidatePage()");
      String process = null;
      try
      {
      	// Only the add-site path checks anything; otherwise the page always passes.
      	if (wiz.isAddSite())
      	{	
      	// With no primary session, nothing is validated and the page passes.
      	if (wiz.getPrmySession() != null)
      	{
         //  Validate the primary database
         process = VxxUtil.stbyMsgBundle.getMessage("3093", false);
         // Both labels are assigned before validatePrmy runs, so an exception from it is always
         // prefixed with this second label.
         process = VxxUtil.stbyMsgBundle.getMessage("3750", false);
         // A failed validation both cancels the event and ends the application.
         if (!wiz.validatePrmy(true))
         {
           cancelEvent(event);
           wiz.exitApplication();
         }
      	}
      }
      }
      catch (VxxStandbyException vx)
      {
      	// After showing the step label and exception message, the application exits as well.
      	runAlert(event, process+"\n"+vx.getMessage());
      	wiz.exitApplication();
      }
   }
}
