/*
 * Builds the read-only summary page shown before the wizard runs the command. The page has a
 * scrolling text area, an icon and a note that varies with the command type.
 * wizardSelectionChanged rebuilds the text from the wizard's chosen standby site and, for 14513,
 * its primary site. For 14512 the text starts with a line that depends on the failover type.
 * wizardValidatePage asks for confirmation only for 14512, and choosing button 2 cancels the page
 * change.
 */
package oracle.sysman.vtt.standby;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.accessibility.AccessibleContext;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//  This is the Summary page for Failover & Switch over

public class FailoverWizSummary extends StandbyWizardPage
{
  private static MessageBundle m_msgBundle = new MessageBundle("Standby");

  /**
   * Read-only text area that is cleared and refilled on every selection change.
   */
  private LWTextArea m_summaryArea;


  public FailoverWizSummary(FailoverWizard wiz)
  {
    super(new EwtContainer(), wiz);
    VxxtTRACE.out("FailoverWizSummary::constructor");

    setPageTitle     (m_msgBundle.getMessage("3650", false));
    Create("", "2066");
    addContent();
    EwtContainer containerObj = (EwtContainer)getContent();    
    containerObj.setHelpBook("master");
   
    // Add Help Topic based on Command Type. 
    if (wiz.getCommandType() == 14512)
    {
        containerObj.setHelpTopic("standby_FailoverWiz_Summary");
    }
    else
    {
        containerObj.setHelpTopic("standby_SwitchoverWiz_Summary");
    }    
  }

  /**
   * The text box fills the first row at weight 1.0. The icon and the note share a row below it.
   */
  private void addContent()
  {
    EwtContainer      pContent              = new EwtContainer( new GridBagLayout());
 
    m_summaryArea  = new LWTextArea();

    m_summaryArea.setEditable(false);

    String summaryAreaName = VxxUtil.stbyMsgBundle.getMessage("3650", false);
    AccessibleContext  summAC = m_summaryArea.getAccessibleContext();
    summAC.setAccessibleName(summaryAreaName);

    ScrollBox         summaryBox = new ScrollBox(m_summaryArea, 0, 0);

    VxxUtil.addComponent(pContent,    summaryBox,  GridBagConstraints.WEST,
                         GridBagConstraints.BOTH, 1, 
                         GridBagConstraints.REMAINDER, 
                         GridBagConstraints.RELATIVE, 
                         GridBagConstraints.RELATIVE, 
                         new Insets(10, 10, 10, 10), 0, 0,
                         1.0, 1.0);

    // Pick up component icon from the StandbyVto resource bundle
    ImageBundle  bundle = new ImageBundle(m_Wiz, "StandbyVto");

    ImageCanvas    cLabel = new ImageCanvas( bundle.getImage("1020") );
    
    VxxUtil.addComponent(pContent,    cLabel,  GridBagConstraints.WEST, 
   						 GridBagConstraints.BOTH, GridBagConstraints.REMAINDER, 
   						 GridBagConstraints.RELATIVE, 
   						 GridBagConstraints.RELATIVE, 
   						 GridBagConstraints.RELATIVE,  
   						 new Insets(10, 10, 0, 0), 0, 0,
   						 0.1, 0.1);
    
    String labelStr = "";     
    FailoverWizard     failbackWiz = (FailoverWizard)m_Wiz;

    if (failbackWiz.getCommandType() == 14512)
    {
        labelStr = VxxUtil.stbyMsgBundle.getMessage("36558", false);
        // The extra note is added only when the configuration's target name contains "@".
        if(failbackWiz.getConfig().getTargetName().indexOf("@")!=-1)
        {
            labelStr = labelStr +   "\n\n" + VxxUtil.stbyMsgBundle.getMessage("13398", false);
        }
    }
    else if (failbackWiz.getCommandType() == 14513)
    {    
        labelStr = VxxUtil.stbyMsgBundle.getMessage("36557", false);
    }
   
    MultiLineLabel     mlLabel     = new MultiLineLabel
                                            (WordWrapper.getTextWrapper(), labelStr);
      
    // add the Label
    VxxUtil.addComponent(pContent,    mlLabel,  GridBagConstraints.WEST,
                         GridBagConstraints.BOTH, GridBagConstraints.REMAINDER, 
                         GridBagConstraints.REMAINDER, 
                         GridBagConstraints.RELATIVE, 
                         GridBagConstraints.RELATIVE,
                         new Insets(10, 10, 0, 10), 0, 0,
                         1.0, 0.1);
    addToPage(pContent);
  }

  public  void  wizardSelectionChanged(WizardEvent  wizEvent)
  {

    VxxtTRACE.out("FailoverWizSummary::wizardSelectionChanged()");
    
    FailoverWizard     failbackWiz = (FailoverWizard)m_Wiz;
    SiteInfo         standbySite = failbackWiz.getStandbySite();
    SiteInfo         primarySite = null;
    
    // The primary site is fetched only for 14513, and only the 14513 branch further down reads it.
    if (failbackWiz.getCommandType() == 14513)
    {
        primarySite = failbackWiz.getPrimarySite();
    }

    if (failbackWiz.getCommandType() == 14512)
    {
        String summaryStr = "";
        if (failbackWiz.getFailoverType() == 1)
        {
            summaryStr = VxxUtil.stbyMsgBundle.getMessage("3622", false);
        }
        else
        {
            summaryStr = VxxUtil.stbyMsgBundle.getMessage("3623", false);
        }
        // For 14512, a header line and the failover-type text open the summary, followed by a
        // blank line.
        m_summaryArea.setText(VxxUtil.stbyMsgBundle.getMessage("3651", false) + summaryStr + "\n" + "\n");
    }
    else
    {
         // Clears the old text so that the appends below never pile up across visits.
         m_summaryArea.setText("");
    }
    
    m_summaryArea.append(
        VxxUtil.stbyMsgBundle.getMessage("3652", false) + standbySite.getName() + "\n" +
        VxxUtil.stbyMsgBundle.getMessage("3654", false) + standbySite.getHostName() + "\n" +
        VxxUtil.stbyMsgBundle.getMessage("3655", false) + standbySite.getInstanceName() + "\n" + "\n");    

    if (failbackWiz.getCommandType() == 14513)
    {
        m_summaryArea.append(
            VxxUtil.stbyMsgBundle.getMessage("3653", false) + primarySite.getName() + "\n" +
            VxxUtil.stbyMsgBundle.getMessage("3654", false) + primarySite.getHostName() + "\n" +
            VxxUtil.stbyMsgBundle.getMessage("3655", false) + primarySite.getInstanceName() + "\n" + 
            VxxUtil.stbyMsgBundle.getMessage("36556", false) + standbySite.getStandbyType() + "\n");      
    }
    
    // Scrolls the summary back to its first line after each rebuild.
    m_summaryArea.setCaretPosition(0);

    super.wizardSelectionChanged(wizEvent);

  }
  
  public  void  wizardValidatePage(WizardEvent  wizEvent)
  {
    try
    {
        VxxtTRACE.out("FailoverWizSummary::wizardValidatePage()");
        FailoverWizard     fbWiz = (FailoverWizard)m_Wiz;
        String         specStr = "";

        // Only 14512 gets a confirmation prompt. Other command types pass without one.
        if (fbWiz.getCommandType() != 14512)
            return;

        if (fbWiz.getFailoverType() == 1)
            specStr     = VxxUtil.stbyMsgBundle.getMessage("3660", false);
        else
            specStr = VxxUtil.stbyMsgBundle.getMessage("3661", false);

		AppAlert    prompt = new AppAlert(fbWiz.getFrame(), specStr,
                            1, 3);

        // Button 2 is made the default, and a result of 2 cancels the page change.
        prompt.setDefaultButton(2);

        if (prompt.runAlert() == 2)
            cancelEvent(wizEvent);
    }
    catch(Throwable e)
    {
        VxxUtil.displayExceptionBox(e);
    }
  }

}
