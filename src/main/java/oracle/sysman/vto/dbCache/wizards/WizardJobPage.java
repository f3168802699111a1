/*
 * Abstract wizard page that collects a job name, a job description and schedule settings, with the
 * intro and "when" texts supplied by a subclass. onCreatePage builds the fields, and
 * initializePage fills them from the job object. wizardValidatePage rejects a blank name;
 * otherwise it writes the name and description back to the job object and copies the schedule
 * panel values into the shared WizardObject. onPreviousPage writes the same values back without
 * validating. The page-index methods record and pop page history in the WizardObject.
 */
package oracle.sysman.vto.dbCache.wizards;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.dbCache.SchedulePanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

abstract public class WizardJobPage extends VtoDBDynamicWizardPage
{
  /**
   * Inset in pixels placed around the page's grid cells.
   */
  private static final int PAD              = 5;
  protected VboDBJobObject m_obj;
  /**
   * Shared wizard state that holds the page history, the original job name and the schedule values
   * written by this page.
   */
  protected WizardObject   m_wizObj; 
  private LWTextField      m_jobName;
  private LWTextArea       m_jobDesc;
  protected SchedulePanel  m_schedPanel;
  
  public WizardJobPage(String pageTitle,VboDBJobObject obj,WizardObject wizObj)
  {
    super(pageTitle,obj);
    m_wizObj = wizObj;
    m_obj = obj;
  }
  
  public Image getImage()
  {
    return (DbCacheMisc.getImage("1013"));
  }
  
  /**
   * Always returns -1. The current index is still saved so that the wizard object's page history
   * stays consistent.
   */
  public int getNextPageIndex()
  {
    int currentPageIndex = getIndex();
    int nextPageIndex;
    
    nextPageIndex = -1;
    
    m_wizObj.saveCurrentPageIndex(currentPageIndex);
    
    return(nextPageIndex);
    
  }
  
  /**
   * Reads the last saved index and then removes it, so successive back steps walk the saved
   * history one entry at a time.
   */
  public int getPreviousPageIndex()
  {
    int previousPageIndex;
    
    previousPageIndex = m_wizObj.getPreviousPageIndex();
    
    m_wizObj.removePreviousPageIndex();
    
    return(previousPageIndex);
  }
 
  /**
   * Subclasses supply the wrapped text shown above the name field (intro) and above the schedule
   * panel (when).
   */
  abstract protected String getIntroText();
  abstract protected String getWhenText();
  
  
  /**
   * Creates m_jobName, m_jobDesc and m_schedPanel, which initializePage, validation and
   * onPreviousPage use, so this must run before them.
   */
  protected void onCreatePage()
  {
    //content Pane layout
    
    EwtContainer content = createTitledPanel();
    createPagePanel(getImage(), content);
    
    EwtContainer workPanel = new EwtContainer(new BorderLayout());
    content.add(workPanel,BorderLayout.CENTER);

    EwtContainer leftPanel = new EwtContainer(new GridBagLayout());
    // Placed in NORTH so the grid keeps its preferred height instead of stretching over the whole
    // content area.
    workPanel.add(leftPanel,BorderLayout.NORTH);
    
    m_jobName = new LWTextField();
    
    m_jobDesc= new LWTextArea("",4,0);
    // A word wrapper lets long descriptions wrap instead of scrolling sideways.
    m_jobDesc.setTextWrapper(WordWrapper.getTextWrapper());
    
    String intro = this.getIntroText();
    
    VtxConstrainedMLLabel wizardIntro = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                          intro);
    wizardIntro.setMinimumPreferred(true);
    DbCacheMisc.addComponent(leftPanel,wizardIntro,
      GridBagConstraints.NORTHWEST,
      GridBagConstraints.HORIZONTAL,
      1,0,-1,-1,new Insets(PAD,PAD,PAD,PAD),0,0,1.0,0.0);
    
   
    LWLabel l = new LWLabel(DbCacheMisc.getMessage("0310"));
    // Links the label to the field so that the mnemonic processed next targets the name field.
    l.setLabelFor(m_jobName);
    MnemonicUtils.processMnemonic(l);
    
    DbCacheMisc.addComponent(leftPanel,l,
      GridBagConstraints.WEST,
      GridBagConstraints.NONE,
      1,-1,-1,-1,new Insets(0,PAD,PAD,PAD),0,0,0.0,0.0);               
      
    DbCacheMisc.addComponent(leftPanel,m_jobName,
      GridBagConstraints.WEST,
      GridBagConstraints.HORIZONTAL,
      1,0,-1,-1,new Insets(0,PAD,PAD,PAD),0,0,1.0,0.0);      
    
    l = new LWLabel(DbCacheMisc.getMessage("0311"));
    l.setLabelFor(m_jobDesc);
    MnemonicUtils.processMnemonic(l);
    
    DbCacheMisc.addComponent(leftPanel,l,
      GridBagConstraints.NORTHWEST,
      GridBagConstraints.NONE,
      1,-1,-1,-1,new Insets(0,PAD,PAD,PAD),0,0,0.0,0.0);    
      
    DbCacheMisc.addComponent(leftPanel,new ScrollBox(m_jobDesc,2,0),
      GridBagConstraints.WEST,
      GridBagConstraints.BOTH,
      1,0,-1,-1,new Insets(0,PAD,PAD,PAD),0,0,1.0,1.0);          
    
    // The intro variables are reused for the second wrapped label, which sits above the schedule
    // panel.
    intro = this.getWhenText();
    wizardIntro = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                          intro);
    wizardIntro.setMinimumPreferred(true);
    DbCacheMisc.addComponent(leftPanel,wizardIntro,
      GridBagConstraints.WEST,
      GridBagConstraints.HORIZONTAL,
      1,0,-1,-1,new Insets(PAD,PAD,PAD,PAD),0,0,1.0,0.0);
    
     m_schedPanel = new SchedulePanel();
    
    DbCacheMisc.addComponent(leftPanel,m_schedPanel,
      GridBagConstraints.WEST,
      GridBagConstraints.HORIZONTAL,
      1,0,-1,-1,new Insets(0,PAD,PAD,PAD),0,0,1.0,0.0);
    
  }
  
  /**
   * The empty-string defaults mean that, if the job object throws, the error is reported and the
   * fields are cleared rather than left with stale text.
   */
  protected void initializePage()
  {
    String jobName="";
    String desc="";
    
    try
    {
      jobName = m_obj.getJobName();
      desc = m_obj.getJobDescription();
    }
    catch(Throwable t)
    {
      DbCacheUtil.handleException(t);
    }
    
    m_jobName.setText(jobName);
    m_jobDesc.setText( desc);
  } 
  
  
  /**
   * Called from both validation and onPreviousPage, so the schedule choice survives moving back
   * and forth through the wizard.
   */
  protected void saveScheduleSettings()
  {
    m_wizObj.setScheduleLater(m_schedPanel.doJobLater());
    m_wizObj.setScheduleDate(m_schedPanel.getDate());
    m_wizObj.setScheduleTime(m_schedPanel.getTime());
    m_wizObj.setScheduleToken(m_schedPanel.getScheduleToken());
  }
  
  
  /**
   * No validation happens here. For example, if the user clears the name and goes back, the job
   * object receives m_origJobName, which the wizard object captured when its pages were added.
   */
  public void onPreviousPage()
  {
    try
    {
      String newJobName = m_jobName.getText();

      // Fall back to the original job name when the entered one is blank
      if (newJobName == null ||
        newJobName.trim().length() == 0)
      {
        newJobName = m_wizObj.m_origJobName;
      }

      m_obj.setJobName(newJobName);
      m_obj.setJobDescription(m_jobDesc.getText());

      saveScheduleSettings();
    }
    catch(Throwable t)
    {
      DbCacheUtil.handleException(t);
    }
  }
  
  /**
   * A null or whitespace-only name shows an error, returns focus to the field and cancels the
   * event, with nothing written. Any exception also cancels the event, so the page does not
   * advance after a failed save.
   */
  public void wizardValidatePage(WizardEvent e)
  {
      try
      {
        String jobName = m_jobName.getText();
        String desc   = m_jobDesc.getText();
        if ((jobName == null) || (jobName.trim().length() == 0))
        {
          DbCacheUtil.reportError(DbCacheUtil.s_vtoMsgBundle.getMessage("3904",false));
          m_jobName.requestFocus();
          ((Cancelable)e).cancel();            
          return;
        }
        m_obj.setJobName(jobName);
        m_obj.setJobDescription(desc);
 
        saveScheduleSettings();
      }
      catch(Throwable t)
      {
        DbCacheUtil.handleException(t);
        ((Cancelable)e).cancel();
      }
  }
}
