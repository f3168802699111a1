package oracle.sysman.vto.dbCache.wizards;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

// Sample Page containing instruction text followed by a LWChoice
public abstract class WizardSelectGroupPage extends VtoDBDynamicWizardPage
  implements ItemListener
{
   private LWChoice   m_groupChoice;
   protected String   m_groupName   = null;
   protected WizardObject m_wizObj;
   private String m_wizPrompt;
   
   public WizardSelectGroupPage( String groupName, String wizPrompt , VboDBJobObject obj, 
                                 WizardObject wizObj, String selectS)
   {
      super (groupName, obj);
      m_wizObj= wizObj;
      m_groupName = selectS;
      m_wizPrompt=wizPrompt;
   }

   protected void onCreatePage()
   {
      EwtContainer panel1 = createTitledPanel();

      createPagePanel(getImage(), panel1);

      EwtContainer subPanel = new EwtContainer(new GridBagLayout());
      panel1.add(subPanel, BorderLayout.CENTER);

      // first line of text
      Component instructions = new MultiLineLabel(WordWrapper.getTextWrapper(), m_wizPrompt);
      DbCacheMisc.addComponent(subPanel, instructions, 
                              GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1,0, -1, -1, 
                              new Insets(0, 0, 0, 0), 0, 0,1.0,0.0);
 
      m_groupChoice = new LWChoice();
      m_groupChoice.addItemListener(this);

      DbCacheMisc.addComponent(subPanel, m_groupChoice, 
                               GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1,0, -1, -1, 
                               new Insets(0, 0, 0, 0), 0, 0,1.0,1.0);
            
      // set focus
      setInitialFocus(m_groupChoice);

   }
   
   public Image getImage()
   {
       return DbCacheMisc.getImage("1007");
   }   
   
   protected void populateGroupChoices(String sGroupNames[][])
    throws VdbLostConnectionException,VdbSQLException
    {
       // With no group chosen yet, a placeholder entry goes first and advancing is blocked. The
       // choice sends no event for its initial selection, so the first real pick must differ from
       // the placeholder to be noticed.
       if(m_groupName == null) {
         String sSelectGroup = DbCacheMisc.getMessage("0318");
            m_groupChoice.addItem(sSelectGroup);
            setCanAdvance(false);
       }
       for (int i=0;i<sGroupNames.length;i++)
         {
            m_groupChoice.addItem(sGroupNames[i][0]);  
         }
       // make selected item from previous visit sticky on return
       // note this is a LWChoice which does not seem to follow AWT Choice doc. 
       // if we select an item that was not in the initial list, setting the value here 
       // does not take (unless that selected object shows up in our return result which it won't) 
       if(m_groupName != null) {
         m_groupChoice.select(m_groupName);
       }
    }

   public void wizardValidatePage(WizardEvent wizEvent)
   {
       String tmplGroup=m_groupName;
      
       try	{
             String owner = DbCacheMisc.createVboIasTemplate(tmplGroup, 
                                                           m_wizObj.getSession(), 
                                                           m_wizObj.getServer()).getOwner();
             VdbIDLSession ses = m_wizObj.getSession();

             // A null owner throws here, and the catch below reports it.
             boolean isOwned=(owner.equalsIgnoreCase(ses.getUsername()));
             // Page 2 is shown only when the group belongs to someone other than the session user.
             // getNextPageIndex reads this visibility to decide where to go.
             getWizard().getPageAt( 2 ).setVisible( !isOwned );
             m_wizObj.setGroupOwner(owner);
             m_wizObj.setGroupOwnerPassword(ses.getPassword());
          
             // The wizard object must hold the selected group before the base validation runs.
             setGroup();
             super.wizardValidatePage(wizEvent);
      
       }
       catch( Throwable t )
       {
         // errHandler will Trace or pop up 
           DbCacheUtil.handleException( t );
           ((Cancelable)wizEvent).cancel();
        }
    }
   
    public int getPreviousPageIndex()
    {
      int prevIndex = m_wizObj.getPreviousPageIndex();
      //Now that indexing is already done we can remove from stack
      m_wizObj.removePreviousPageIndex();
      return prevIndex;
    }
   
    /**
     * Goes to page 2 when it is visible, otherwise skips to 3. The current index is pushed so the
     * back move can pop it.
     */
    public int getNextPageIndex()
    {
      int nextPageIndex = -1;
      int currIndex   = getIndex()  ;//my page index;
   
      // group page
      if  (getWizard().getPageAt( 2 ).isVisible()) {      
           nextPageIndex = 2;
       } else {
           nextPageIndex = 3;
       } 
 
      m_wizObj.saveCurrentPageIndex(currIndex);
      return nextPageIndex; 
    }

    protected void  setGroup()
    {
      m_groupName = m_groupChoice.getSelectedItem();
      m_wizObj.setGroup(m_groupName);
    }

   // On Item select, update group list then update template, to do owner stuff  
   // never get notification on 1st item select, so 1st item has to be default fake value 
   // and then no selection can be a no-op. 
  
   public void itemStateChanged(ItemEvent e)
   {
     if (e.getStateChange() == e.SELECTED)
        {
          // Index 0 is the placeholder, so only a pick above 0 counts. After it is removed,
          // m_groupName is set and later events take the branch below.
          if(m_groupName == null && m_groupChoice.getSelectedIndex() > 0 ) {
            // remove dummy item once user picks from real list 
            m_groupChoice.remove(0);
            setCanAdvance(true);
            setGroup();          
          } 
          else if(m_groupName != null) {
            // user looking at revisit of pge 1, allow change so they have look at template 
            //  yes, assume it worked...  
            setGroup();     
          }
       }

   }
   
   
}
