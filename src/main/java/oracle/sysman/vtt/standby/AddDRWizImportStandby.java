/*
 * Wizard page for choosing the standby database from the wizard's database list with the primary
 * left out, and for naming its site. Each activation works out an identifier for the primary and
 * rebuilds the list only when that identifier differs from the one cached in prmyTarget. If no
 * candidate remains, the page steps back to the previous one. Selecting an entry proposes a site
 * name from its host, numbered until it is unique in the configuration. Validation follows the
 * primary page's sequence on the wizard's standby SiteInfo: it connects with a false flag and
 * calls validateStby.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class AddDRWizImportStandby extends    StandbyWizardPage
                                   implements FocusListener, ItemListener
{
   /**
    * Starts empty; onSetActive supplies its data source on each rebuild.
    */
   private LWDataSourceList m_instanceList;

   private LWTextField      m_stbyNameField = new LWTextField();

   /**
    * Number of visible rows requested for the list.
    */
   private static final int NUM_DB_ROWS = 10;
   /**
    * Primary identifier used for the last rebuild; it is null before the first activation, so the
    * first activation always rebuilds.
    */
   private String           prmyTarget;
  
   public AddDRWizImportStandby(String pageTitle, AddDRWiz wiz)
   {
      super(new EwtContainer(), pageTitle, wiz, 0);
      VxxtTRACE.out("AddDRWizImportStandby::constructor");
      
      setPageTitle(VxxUtil.stbyMsgBundle.getMessage("3060", false));
      Create("", "2063");
      addContent();
      EwtContainer c = (EwtContainer)getContent();
      c.setHelpBook("master");
      c.setHelpTopic("standby_DRWiz_ImportStandbyDB");
   }

   // Create all of the wizard page's content and add it to the page.
   private void addContent()
   {
      EwtContainer overAllConatiner = new EwtContainer(new BorderLayout());
      EwtContainer dbDetailsContainer = new EwtContainer(new GridBagLayout());
      overAllConatiner.add(dbDetailsContainer,BorderLayout.NORTH);
      VxxUtil.addComponent(dbDetailsContainer,
                           new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                                     VxxUtil.stbyMsgBundle.getMessage("3061", false)),
                           17,
                           2, 1,
                           0, -1, -1,
                           new Insets(10, 10, 10, 10),
                           0, 0, 1.0, 0.0);

      // PROCESS DATABASE SET
      // 1. List of existing databases
      m_instanceList = new LWDataSourceList(NUM_DB_ROWS);
      // Selection changes re-propose the standby site name through setSiteName.
      m_instanceList.addItemListener(this);
      
      VxxUtil.addComponent(dbDetailsContainer, m_instanceList,
                           17,
                           2, 1,
                           0, -1, -1,
                           new Insets(0, 10, 10, 10),
                           0, 0, 1.0, 0.0);

      String stbdListAccName = VxxUtil.stbyMsgBundle.getMessage("3061", false);
      // Accessible name taken from the same message as the list's visible heading.
      m_instanceList.getAccessibleContext().setAccessibleName(stbdListAccName);

      // 2. Standby Name
      VxxUtil.addComponent(dbDetailsContainer,
                           new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), VxxUtil.stbyMsgBundle.getMessage("3062", false)),
                           17,
                           1, 1,
                           0, -1, -1,
                           new Insets(10, 10, 10, 10),
                           0, 0, 1.0, 0.0);


      LWLabel stby = new LWLabel(VxxUtil.stbyMsgBundle.getMessage("3063", false));
      VxxUtil.addComponent(dbDetailsContainer, stby,
                           17,
                           0, 1,
                           -1, -1, -1,
                           new Insets(0, 10, 10, 10),
                           0, 0, 0.0, 0.0);

      // 2.1. Standby Name
      m_stbyNameField.addFocusListener(this);

      VxxUtil.addComponent(dbDetailsContainer, m_stbyNameField,
                           17,
                           2, 1,
                           0, -1, -1,
                           new Insets(0, 10, 10, 10),
                           0, 0, 1.0, 0.0);
      // Binds the short label to the name field for accessibility.
      stby.setLabelFor(m_stbyNameField);
      addToPage(overAllConatiner);
     
   }

   /**
    * Initialise the page with pre-determined values.
    */
   protected void initializePage()
   {
      if ( m_instanceList.getItemCount() > 0 )
      {
      }
   }

   /**
    * custom-code logic for whenever this page is made active
    */
   protected void onSetActive()
   {
      super.onSetActive();
   	  AddDRWiz wiz     = (AddDRWiz)m_Wiz;
   	  String primary   = wiz.getPrmyTarget();
   	 
   	  if (primary == null)
   	  {
   	  	// Without a target from the wizard, the identifier is the primary's instance name, an
   	  	// underscore and its host name, e.g. "orcl" on "node1" gives "orcl_node1".
   	  	primary = wiz.getPrimary().getInstanceName()+"_"+wiz.getPrimary().getHostName();
      }
   	  
   	  // Rebuild the list without the primary only when the primary changed
   	  if (!primary.equals(prmyTarget))
   	  {
   	  	prmyTarget = primary;
        // Each entry is cast to String and compared with equals, so only exact matches are
        // dropped: entries {A, P, B} with primary P give {A, B}.
        Object[] instances = ((AddDRWiz)m_Wiz).getDataSource(true);
    	// When the wizard returns null the list keeps its previous contents, although prmyTarget
    	// has already been updated.
    	if (instances != null)
        {
         	int iCount = 0;
         	// The array has one slot for each entry not equal to primary, the entries the loop
         	// copies.
         	for (int i=0; i<instances.length; i++)
         		if (!((String)instances[i]).equals(primary))
         			iCount++;
         	Object[] instances1 = new Object[iCount];
         	// j advances only when an entry is copied, so it ends at iCount and fills the array
         	// exactly.
         	for (int i=0, j=0; i<instances.length; i++)
         	{
         		if (!((String)instances[i]).equals(primary))
         		{
         			instances1[j++] = instances[i];
         		}
         	}
         	// Replacing the data source drops any earlier selection, so the first remaining entry
         	// is reselected below.
         	m_instanceList.setDataSource(new ArrayOneDDataSource(instances1));
         	if (m_instanceList.getItemCount() > 0)
         	{
            	m_instanceList.select(0);
         	}
       	}
   	  }
   	  // Checked on every activation, not just after a rebuild; an empty list shows a stop message,
   	  // returns to the previous page and skips the name proposal and focus.
   	  if (m_instanceList.getItemCount() == 0)
   	  {
   	  	runStop(null, VxxUtil.stbyMsgBundle.getMessage("3065", false));
        ((AddDRWiz)m_Wiz).doPrevious();
        return;
   	  }
	  // Runs on every activation, so the name field is reset to a fresh proposal each time the
	  // page is shown.
	  setSiteName();
	  setInitialFocus(m_instanceList);
   }

  /**
    * Proposes a site name built from the host of the selected database
    * (without its domain part), numbered until it is unique.
    */
  private void setSiteName()
   {
     AddDRWiz wiz     = (AddDRWiz)m_Wiz;
     
      if (m_instanceList.getSelectedIndex() != -1)
      {
        String sselected = m_instanceList.getSelectedItem();
        String host = wiz.getHostFromInstance(sselected);
        int i;
        if (host != null && (i = host.indexOf('.')) != -1)
        {
          host = host.substring(0,i);
        }
        if (host != null)
        {
          // Short host plus the message suffix, as on the primary page.
          String name = host + VxxUtil.stbyMsgBundle.getMessage("3165", false);
          String uname = name; 
          // The unsuffixed name is tried first, then numbers from 2: if N and N2 are already
          // taken, the field gets N3.
          i = 2;
          while (!VxxUtil.isSiteNameUnique(wiz.getConfig(), uname))
            uname = name+Integer.toString(i++);
          m_stbyNameField.setText(uname);
        }
       }
   }
     


   /**
    * Select all text in text component that just received focus
    * @param event the focus event
    */
   public void focusGained(FocusEvent event)
   {
      Object comp = event.getSource();

      if (comp instanceof LWTextField)
      {
         ((LWTextField)comp).selectAll();
      }
   }

   /**
    * FocusListener
    * @param event the focus event
    */
   public void focusLost(FocusEvent event)
   {
   }

   /**
    * Item listener
    * @param event the event
    */
   public void itemStateChanged(ItemEvent event)
   {
      // Any selection change replaces the name field's text with a new proposal.
      setSiteName();
   }

   /**
    * Validate data before continuing.
    * @param event the wizard event
    */
   public void wizardValidatePage(WizardEvent event)
   {
      VxxtTRACE.out("AddDRWizImportStandby::wizardValidatePage()");
      AddDRWiz wiz = (AddDRWiz)m_Wiz;

      // PROCESS DATABASE SET
      // Ensure user selected a database to process
      if (m_instanceList.getSelectedIndex() == -1)
      {
         runAlert(event, VxxUtil.stbyMsgBundle.getMessage("3064", false));
         return;
      }

      // Standby
      if (m_stbyNameField.getTextLength() == 0)
      {
         runAlert(event, VxxUtil.stbyMsgBundle.getMessage("3065", false));
         m_stbyNameField.requestFocus();
         return;
      }

      // 3. Ensure site name is unique and correct constructed
      SiteInfo stby = wiz.getStandby();
      // Cleared before the check, so a rejected name leaves the standby unnamed.
      stby.setName(null);
      String name = m_stbyNameField.getText().trim();
      String err = null;
      // A null result means acceptable; otherwise the returned text is shown as the alert.
      if ((err = VxxUtil.isValidAndUniqueSiteName(wiz.getConfig(), name)) != null)
      {
              runAlert(event, err);
              m_stbyNameField.requestFocus();
         return;
      }
      stby.setName(name);
      
      // Instance info is stored on the standby SiteInfo before connecting.
      wiz.setInstanceInfo(stby, m_instanceList.getSelectedItem());

      	// Step label used as the alert prefix: the first label while connecting, the second once
      	// connectDB has returned.
      	String process = null;

		try 
		{
            process = VxxUtil.stbyMsgBundle.getMessage("3093", false);
			// Same call as the primary page but with false as the second argument.
			int state = wiz.connectDB(m_instanceList.getSelectedItem(), false);
            process = VxxUtil.stbyMsgBundle.getMessage("3750", false);
			// validateStby runs only when connectDB returns 1; a false result cancels the event
			// with no alert here.
			if (state == 1)
			{
				// 4. Validate the standby database
				if (!wiz.validateStby(true))
				{
					cancelEvent(event);
					return;
				}
			}
		} 
		catch (VxxStandbyException vx) 
		{
	        // Alert text is the step label, a newline and the exception message.
	        runAlert(event, process+"\n"+vx.getMessage());
			return;
		}
	  String dbResName = stby.getInstanceName();
      // The site name and instance name are joined with an underscore, passed through
      // validateName, then checked by isValidOracleID.
      String dbRes = VxxUtil.validateName(name+"_"+dbResName);
      if (!VxxnStringUtil.isValidOracleID(dbRes))
      {
        VxxtTRACE.out("AddDRWizImportStandby:: Invalid Database resource name");
        runAlert(event, VxxUtil.stbyMsgBundle.getMessage("3087", false));
        m_stbyNameField.requestFocus();
        return;
      }
      // Set only after every earlier check has passed.
      stby.getDBRes().setName(dbRes);

   }
}
