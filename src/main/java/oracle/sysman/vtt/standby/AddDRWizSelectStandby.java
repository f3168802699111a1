/*
 * Lets the user choose a new physical standby, a new logical standby or an existing one, through
 * three checkboxes in one group. Each toggle writes the choice into the wizard at once, as a
 * standby-exists flag and a type code, and refreshes the wizard title. When Next is pressed,
 * wizardValidatePage runs the wizard's discovery and credential checks for the chosen path under a
 * wait cursor. It switches the wizard to the standby steps only if all of them succeed.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 AddDRWizSelectStandby - Add DR Wizard
 */
public class AddDRWizSelectStandby extends StandbyWizardPage
  implements ItemListener
{
  private LWCheckbox m_newPhysCheck;
  private LWCheckbox m_newLogCheck;
  private LWCheckbox m_existingCheck;
  
  /**
   Constructor
   */
  public AddDRWizSelectStandby(String pageName, AddDRWiz wiz)
  {
    super(new  EwtContainer(), pageName, wiz, 0);

    VxxtTRACE.out("AddDRWizSelectStandby::constructor");

    // Standby DB

    setPageTitle(VxxUtil.stbyMsgBundle.getMessage("3040", false));
    Create("", "2054");
    addContent();

    EwtContainer content = (EwtContainer)getContent();

    content.setHelpBook("master");
    content.setHelpTopic("standby_DRWiz_SelectStandbyDB");
  }

  /**
   addContent - Page-layout and Content
   */
  private void addContent() 
  {  
    EwtContainer midPanel = new EwtContainer(new BorderLayout());
    EwtContainer buttonPanel = new EwtContainer(new GridBagLayout());
    midPanel.add(buttonPanel, BorderLayout.NORTH);

    VxxUtil.addComponent(buttonPanel,
                         new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                                   VxxUtil.stbyMsgBundle.getMessage("3041", false)),
                         17, 1,
                         1, 0, -1, -1,
                         new Insets(10, 10, 10, 10), 0, 0,
                         1.0, 0.0);

  
    LWCheckboxGroup rg = new LWCheckboxGroup();
    m_newPhysCheck = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("3043", false), rg, false);
    m_newPhysCheck.addItemListener(this);
    VxxUtil.addComponent(buttonPanel, m_newPhysCheck,
                         17, 2,
                         1, 0, -1, -1,
                         new Insets(10, 10, 0, 10), 0, 0,
                         1.0, 0.0);
    m_newLogCheck = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("3045", false), rg, false);
    m_newLogCheck.addItemListener(this);
    VxxUtil.addComponent(buttonPanel, m_newLogCheck,
                         17, 2,
                         1, 0, -1, -1,
                         new Insets(10, 10, 0, 10), 0, 0,
                         1.0, 0.0);
    // The existing-standby option starts selected; onSetActive may change this when the page needs
    // initialising.
    m_existingCheck = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("3044", false), rg, true);
    m_existingCheck.addItemListener(this);
    VxxUtil.addComponent(buttonPanel, m_existingCheck,
                         17, 2,
                         1, 0, -1, -1,
                         new Insets(10, 10, 10, 10), 0, 0,
                         1.0, 0.0);

    this.addToPage(midPanel);


  } // End of addContent()
  
  /**
   onSetActive - Is called when used as a switch-panel
   */
  protected void onSetActive() 
  {
    VxxtTRACE.out("AddDRWizSelectStandby.onSetActive()");
    super.onSetActive();
    
    // On a page that needs initialising, the selection moves to a new physical standby.
    if (isInitNeeded()) 
    {
      m_newPhysCheck.setState(true);
    }

    // Initial focus goes to whichever option is selected.
    if ( m_newPhysCheck.getState() )
    {
      setInitialFocus(m_newPhysCheck);
    }
    else if (m_newLogCheck.getState())
    {
        setInitialFocus(m_newLogCheck);
    }
    else
    {
        setInitialFocus(m_existingCheck);
    }
  }
  
  /**
   *Allow the panel to handle clicks on the switch buttons
   */
  public void itemStateChanged(ItemEvent e)
  {
    // Reads the states of all three options rather than the event, so any event from the group
    // gives the same mapping: existing gives exists 1 with type 0, new physical gives 0 and 1, and
    // new logical gives 0 and 2.
    Object source = e.getSource();
      
    if ((source == m_newPhysCheck) || (source == m_newLogCheck) || (source == m_existingCheck))
    {
      AddDRWiz wiz = (AddDRWiz)m_Wiz;

      if ( m_existingCheck.getState() )
      {
        wiz.setStandbyExist(1);
        wiz.setStbyType(0);
      }
      else
      {
        wiz.setStandbyExist(0);
        if ( m_newPhysCheck.getState() )
          wiz.setStbyType(1);
        else
          wiz.setStbyType(2);
      }

      wiz.setWizardTitle( (StandbyWizardPage)wiz.getSelectedPage());
      
    }
    
  } 
  
  /**
   Pre-change Validation (to chain to Next page) 
   */
  public void wizardValidatePage(WizardEvent event)
  {
    VxxtTRACE.out("AddDRWizSelectStandby::wizardValidatePage()");

    AddDRWiz wiz = (AddDRWiz)AddDRWizSelectStandby.this.m_Wiz;

    // The finally block restores the cursor on every exit, including the early returns.
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, wiz);

    try
    {
      SiteInfo stdby = wiz.getStandby();

      if (m_existingCheck.getState())
      {
        // An existing standby must first be located, then pass the existing-standby validation;
        // failure of either cancels the page change.
        if ( !wiz.setStandbyExistAndFindDests(1) )
        {
          cancelEvent(event);
          return;
        }

        if ( !wiz.validateForExisting(1) )
        {
          cancelEvent(event);
          return;
        } 
        
      }
      else
      {
        if ( !wiz.setStandbyExistAndFindDests(0) )
        {
          VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, wiz);
          cancelEvent(event);
          return;
        }

        // For a new standby, credentials are checked on the node discovered for the primary.
        if ( !wiz.checkNodeCreds( wiz.getDiscoveredNode(wiz.getPrimary()), true, true) )
        {
          VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, wiz);
          cancelEvent(event);

          return;
        }

        wiz.validateForExisting(0);

        boolean phy = true;

        // Records the type as 'physical' or 'logical' on the standby site, then filters nodes by
        // it; a filter failure cancels the change.
        if ( m_newPhysCheck.getState() )
          stdby.setStandbyType("physical");
        else
        {
          stdby.setStandbyType("logical");
          phy = false;
        }

        if ( !wiz.setNodeFilter(phy) )
        {
          cancelEvent(event);
          return;
        }
      }
    }
    finally
    {
      // The setStandbyPage call after this block is reached only when no check returned early.
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, wiz);
    }

    // OK to go to Standby Steps
    wiz.setStandbyPage();
  }
  
}
