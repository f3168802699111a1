/*
 * Wizard page where the user picks the primary database from a list the wizard supplies and names
 * its site. Selecting an entry proposes a site name from that entry's host. This also happens for
 * the first entry, which initializePage selects. On validation the page checks the selection and
 * the name, stores the name on the wizard's primary SiteInfo, records the instance, connects and,
 * for one connect result, validates the primary. It then derives a database resource name from the
 * site and instance names. Any failing step alerts and returns early, so the resource name is set
 * only after every earlier step has passed.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.Cursor;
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
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page is its own listener: item events from the database list re-propose the site name, and
 * focus events from the name field select its text.
 */
public class AddDRWizImportPrimary extends    StandbyWizardPage
                                   implements FocusListener, ItemListener
{
   /**
    * Created in addContent, so it is null until the constructor has built the content; its
    * selected entry feeds both the proposed site name and the database that wizardValidatePage
    * connects to.
    */
   private LWDataSourceList m_instanceList;

   private LWTextField      m_prmyNameField = new LWTextField();
   /**
    * Tied to the name field through setLabelFor once both are in the layout.
    */
   private LWLabel          m_prmyNameLbl   =
      new LWLabel(VxxUtil.stbyMsgBundle.getMessage("3084", false));

   /**
    * Number of visible rows requested for the database list.
    */
   private static final int NUM_DB_ROWS = 8;

   public AddDRWizImportPrimary(String pageTitle, AddDRWiz wiz)
   {
      super(new EwtContainer(), pageTitle, wiz, 0);
      VxxtTRACE.out("AddDRWizImportPrimary::constructor");
      
      setPageTitle(VxxUtil.stbyMsgBundle.getMessage("3080", false));
      Create("", "2052");
      // Must run before initializePage or any listener fires, since those read m_instanceList,
      // which only addContent creates.
      addContent();
      EwtContainer c = (EwtContainer)getContent();
      c.setHelpBook("master");
      c.setHelpTopic("standby_DRWiz_Importprimary");

   }

   // Create all of the wizard page's content and add it to the page.
   private void addContent()
   {
      EwtContainer overAllConatiner = new EwtContainer(new BorderLayout());
      EwtContainer dbDetailsContainer = new EwtContainer(new GridBagLayout());
      overAllConatiner.add(dbDetailsContainer,BorderLayout.NORTH);
      VxxUtil.addComponent(dbDetailsContainer,
                           new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                                     VxxUtil.stbyMsgBundle.getMessage("3081", false)),
                           17,
                           1, 1,
                           0, -1, -1,
                           new Insets(10, 10, 10, 10),
                           0, 0, 1.0, 0.0);

      // Label for the database list
      VxxUtil.addComponent(dbDetailsContainer,
                           new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                                     VxxUtil.stbyMsgBundle.getMessage("3082", false)),
                           17,
                           2, 1,
                           0, -1, -1,
                           new Insets(10, 10, 10, 10),
                           0, 0, 1.0, 0.0);

      // PROCESS DATABASE SET
      // 1. List of existing databases
      m_instanceList =
         new LWDataSourceList(
            new ArrayOneDDataSource(((AddDRWiz)m_Wiz).getDataSource()),
            NUM_DB_ROWS,
            false);

      // Every selection change goes through itemStateChanged to setSiteName, replacing whatever is
      // in the name field.
      m_instanceList.addItemListener(this);

      String ldbListAccName = VxxUtil.stbyMsgBundle.getMessage("3082", false);
      // The list gets its accessible name from the same message as its visible label, because no
      // LWLabel is bound to it with setLabelFor.
      m_instanceList.getAccessibleContext().setAccessibleName(ldbListAccName);

      VxxUtil.addComponent(dbDetailsContainer, m_instanceList,
                           17,
                           2, 1,
                           0, -1, -1,
                           new Insets(0, 10, 10, 10),
                           0, 0, 1.0, 0.0);

      // Label for the primary name
      VxxUtil.addComponent(dbDetailsContainer,
                           new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                                     VxxUtil.stbyMsgBundle.getMessage("3083", false)),
                           17,
                           1, 1,
                           0, -1, -1,
                           new Insets(10, 10, 10, 10),
                           0, 0, 1.0, 0.0);


      VxxUtil.addComponent(dbDetailsContainer, m_prmyNameLbl,
                           17,
                           0, 1,
                           -1, -1, -1,
                           new Insets(0, 10, 10, 10),
                           0, 0, 0.0, 0.0);

      // 3.1. Primary Name
      m_prmyNameField.addFocusListener(this);

      VxxUtil.addComponent(dbDetailsContainer, m_prmyNameField,
                           17,
                           2, 1,
                           0, -1, -1,
                           new Insets(0, 10, 10, 10),
                           0, 0, 1.0, 0.0);
      // Binds the short label to the text field so the field is announced with that label.
      m_prmyNameLbl.setLabelFor(m_prmyNameField);
      addToPage(overAllConatiner);
   }

   /**
    * Initialise the page with pre-determined values.
    */
   protected void initializePage()
   {
      VxxtTRACE.out("AddDRWizImportPrimary:initializePage()");
      // With an empty list nothing is selected and the name field keeps its text;
      // wizardValidatePage then stops at the selection check.
      if ( m_instanceList.getItemCount() > 0 )
      {
         m_instanceList.select(0);
         // Called directly after the programmatic select so the first entry's name is filled in
         // without relying on an item event.
         setSiteName();
      }
   }

   /**
    * custom-code logic for whenever this page is made active
    */
   protected void onSetActive()
   {
      VxxtTRACE.out("AddDRWizImportPrimary:onSetActive()");
      super.onSetActive();
      setInitialFocus(m_instanceList);
   }

  /**
    * Proposes a site name built from the host of the selected database
    * (without its domain part).
    */
  private void setSiteName()
   {
     AddDRWiz wiz     = (AddDRWiz)m_Wiz;
     
      // Index -1 means no entry is selected; the name field is then left untouched.
      if (m_instanceList.getSelectedIndex() != -1)
      {
        String sselected = m_instanceList.getSelectedItem();

        String host = wiz.getHostFromInstance(sselected);
        int i;
        // Only the part before the first dot is kept: host "node1.dom" gives index 4 and "node1";
        // a host with no dot is used whole.
        if (host != null && (i = host.indexOf('.')) != -1)
        {
          host = host.substring(0,i);
        }
        // A null host from the wizard leaves the field unchanged; otherwise the message suffix is
        // appended to the short host.
        if (host != null)
        {
          m_prmyNameField.setText(host + VxxUtil.stbyMsgBundle.getMessage("3165", false));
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

      // Only the name field registers this listener, so in practice it is the one whose text gets
      // selected.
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
      // Any selection change re-proposes the name, overwriting user edits.
      setSiteName();
   }

   /**
    * Validate data before continuing.
    * @param event the wizard event
    */
   public void wizardValidatePage(WizardEvent event)
   {
      VxxtTRACE.out("AddDRWizImportPrimary::wizardValidatePage()");
      AddDRWiz wiz = (AddDRWiz)m_Wiz;

      // The finally block restores the default cursor on every exit path, including the early
      // returns and a caught exception.
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, wiz);
      try
      {
         // PROCESS DATABASE SET
         // 1. Ensure a database is selected
         if (m_instanceList.getSelectedIndex() == -1)
         {
           // Each check alerts, moves focus to the control at fault and returns before any later
           // step runs.
           runAlert(event, VxxUtil.stbyMsgBundle.getMessage("3085", false));
            m_instanceList.requestFocus();
            return;
         }

         // 2. Ensure site name entered
         if (m_prmyNameField.getTextLength() == 0)
         {
            runAlert(event, VxxUtil.stbyMsgBundle.getMessage("3086", false));
            m_prmyNameField.requestFocus();
            return;
         }

         SiteInfo prmy = wiz.getPrimary();
         // 3. Ensure site name is unique and correct constructed
         prmy.setName(null);
         // The emptiness check above counts untrimmed text; the trimmed text is what gets
         // validated and stored.
         String name = m_prmyNameField.getText().trim();
         String err = null;
         // A null result means the name is acceptable; anything else is the message shown to the
         // user.
         if ((err = VxxUtil.isValidAndUniqueSiteName(wiz.getConfig(), name)) != null)
         {
            runAlert(event, err);
            m_prmyNameField.requestFocus();
            return;
         }
         prmy.setName(name);

         // The instance info is recorded on the SiteInfo before the connect attempt.
         wiz.setInstanceInfo(prmy, m_instanceList.getSelectedItem());

         // Holds the label of the step in progress, so a VxxStandbyException from connectDB is
         // prefixed with the first label and one from validatePrmy with the second.
         String process = null;

         try
         {
            process = VxxUtil.stbyMsgBundle.getMessage("3093", false);
            // 4. Ensure possible to connect
            int state = wiz.connectDB(m_instanceList.getSelectedItem(), true);
            process = VxxUtil.stbyMsgBundle.getMessage("3750", false);
          
            // validatePrmy runs only when connectDB returns 1; other results skip straight to
            // naming the resource.
            if (state == 1)
            {
            // 5. Validate the primary database
            if (!wiz.validatePrmy(true))
            {
            	 	// A failed validation cancels the event without an alert of its own here.
            	 	cancelEvent(event);
               return;
            }
          }
         }
         catch (VxxStandbyException vx)
         {
         	// Alert text is the step label, a newline, then the exception message.
         	runAlert(event, process+"\n"+vx.getMessage());
         	return ;
         }
      String dbResName = prmy.getInstanceName();
      // The site name and instance name are joined with an underscore, e.g. "node1" and "orcl"
      // give "node1_orcl", then passed through validateName before the ID check.
      String dbRes = VxxUtil.validateName(name+"_"+dbResName);
      if (!VxxnStringUtil.isValidOracleID(dbRes))
      {
        VxxtTRACE.out("AddDRWizImportPrimary:: Invalid Database resource name");
        runAlert(event, VxxUtil.stbyMsgBundle.getMessage("3087", false));
        m_prmyNameField.requestFocus();
        return;
      }
      // Reached only when every check above passed.
      prmy.getDBRes().setName(dbRes);
       
     }
     finally
     {
        // Signal we're done
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, wiz);
     }
   }
}
