/*
 * Shows a read-only summary of the configuration, primary and standby about to be added, rebuilt
 * whenever the wizard selection changes. The constructor installs a new StandbyResolver in
 * StandbyUtil and keeps the reference. The layout adds a help label chosen by command type and,
 * only when copy-choice mode is off, a warning icon and text. wizardSelectionChanged shows that
 * warning only for a new standby and rewrites the text area from the wizard's ConfigInfo and
 * SiteInfo objects. It then calls the superclass.
 */
package oracle.sysman.vtt.standby;

import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class AddDRWizSummary  extends StandbyWizardPage
{
  private LWTextArea m_summaryArea;
  private ImageCanvas warnImg;
  private MultiLineLabel warnLabel;
  private StandbyResolver resolver;

  /**
   Constructor
   */
  public AddDRWizSummary(String pageName, AddDRWiz wiz)
  {
    super(new EwtContainer(), pageName, wiz, 0);

    // Each summary page built replaces the shared resolver with a new one, then keeps the
    // reference StandbyUtil returns.
    StandbyUtil.setResolver(new StandbyResolver());
    resolver = StandbyUtil.getResolver();

    VxxtTRACE.out("AddDRWizSummary::constructor");

    // Summary

    setPageTitle(VxxUtil.stbyMsgBundle.getMessage("3140", false));
    Create("", "2061");
    addContent();

    EwtContainer content = (EwtContainer)getContent();

    content.setHelpBook("master");
    content.setHelpTopic("standby_DRWiz_Summary");
  }

  /**
   addContent - Page-layout and Content
   */
  private void addContent()
  {
    // Set up the page

    EwtContainer contentPanel = new EwtContainer(new GridBagLayout());

    m_summaryArea = new LWTextArea();
    // Text comes only from wizardSelectionChanged; the accessible name reuses the page-title
    // message.
    m_summaryArea.setEditable(false);
    String acname = VxxUtil.stbyMsgBundle.getMessage("3140", false);
    m_summaryArea.getAccessibleContext().setAccessibleName(acname);

    VxxUtil.addComponent(contentPanel, new ScrollBox(m_summaryArea, 2, 0),
                         17, 1,
                         1, 0, -1, -1,
                         new Insets(10, 10, 10, 10), 0, 0,
                         1.0, 1.0);

    // Context Help

    String ans = null;

    // Command type 14501 selects one help message and any other type selects the other; the same
    // test decides whether the primary appears in the summary.
    if ( ((AddDRWiz)m_Wiz).getCommandType() == 14501)
      ans = VxxUtil.stbyMsgBundle.getMessage("3143", false);
    else
      ans = VxxUtil.stbyMsgBundle.getMessage("3153", false);

    VxxUtil.addComponent(contentPanel,
                         new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                                   ans),
                         17, 1,
                         -1, 0, -1, -1,
                         new Insets(10, 10, 0, 10), 0, 0,
                         0.0, 0.1);

    // warnImg and warnLabel stay null when copy-choice mode is on, and wizardSelectionChanged
    // relies on that null check.
    if ( !StandbyUtil.getCopyChoiceMode() )
    {
      Image warnIcon = new ImageBundle(m_Wiz, "StandbyVto").getImage("1020");

      warnImg = new ImageCanvas(warnIcon);

      ans = VxxUtil.stbyMsgBundle.getMessage("3782", false);

      warnLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), ans);

      VxxUtil.addComponent(contentPanel, warnImg,
                           17, 1,
                           0, -1, -1, -1,
                           new Insets(10, 10, 0, 0), 0, 0,
                           0.1, 0.1);

      VxxUtil.addComponent(contentPanel, warnLabel,
                           17, 1,
                           0, 0, -1, -1,
                           new Insets(10, 10, 0, 10), 0, 0,
                           1.0, 0.1);

    }

    this.addToPage(contentPanel);

  } // End of addContent()

  public void wizardSelectionChanged(WizardEvent event)
  {
    VxxtTRACE.out("AddDRWizSummary::wizardSelectionChanged()");
    String headerSep = "\n";

    AddDRWiz wiz = (AddDRWiz)m_Wiz;
    
    // The warning is only created when copy choice mode is off
    if ( warnImg != null && warnLabel != null )
    {
      // The warning is shown only when the standby does not already exist.
      if ( !wiz.getStandbyExist() )
      {
        warnImg.setVisible(true);
        warnLabel.setVisible(true);
      }
      else
      {
        warnImg.setVisible(false);
        warnLabel.setVisible(false);
      }
    }

    ConfigInfo clstr = wiz.getConfig();
    SiteInfo prmy = wiz.getPrimary();

    SiteInfo stdby = wiz.getStandby();

    // Cluster

    String ans = null;

     ans = VxxUtil.stbyMsgBundle.getMessage("3145", false);

     // setText clears any earlier summary, so revisiting the page rebuilds the text instead of
     // appending to it; headerSep adds a blank line after each section.
     m_summaryArea.setText(ans + clstr.getName() + "\n" + headerSep);

    // Primary

    if ( wiz.getCommandType() == 14501)
    {
      ans = VxxUtil.stbyMsgBundle.getMessage("3146", false);

      m_summaryArea.append(ans + prmy.getName() + "\n" +
                         VxxUtil.stbyMsgBundle.getMessage("3147", false) + prmy.getHostName() + "\n" +
                         VxxUtil.stbyMsgBundle.getMessage("3148", false) + prmy.getInstanceName() + "\n" +
                         VxxUtil.stbyMsgBundle.getMessage("3149", false) + prmy.getDBRes().getName() + "\n" +
                         headerSep);
    }

    // Standby
    
    String stbyInstanceName = wiz.getStbyInstanceName();
    
     // An existing standby reports its site's instance name; a new one reports the name stored by
     // the options page.
     if (wiz.getStandbyExist())
         stbyInstanceName = stdby.getInstanceName(); 

    ans = VxxUtil.stbyMsgBundle.getMessage("3150", false);

    m_summaryArea.append( ans + stdby.getName() + "\n" +
                         VxxUtil.stbyMsgBundle.getMessage("3147", false) + stdby.getHostName() + "\n" +
                         VxxUtil.stbyMsgBundle.getMessage("3148", false) + stbyInstanceName + "\n" +
                         VxxUtil.stbyMsgBundle.getMessage("3149", false) + stdby.getDBRes().getName()  + "\n" +
                         VxxUtil.stbyMsgBundle.getMessage("3151", false) + stdby.getStandbyType() +"\n");


     // Moves the caret to the start so the summary is viewed from the top.
     m_summaryArea.setCaretPosition(0);

    super.wizardSelectionChanged(event);
  }

}
