/*
 * A wizard page for choosing the default and temporary tablespaces for a repository, working
 * through the RepositoryManagerImpl passed to the constructor. Each time the page becomes active,
 * onSetActive asks that object whether the repository tablespace already exists. The answer
 * decides which default-tablespace combobox is shown, and both lists are refilled from the
 * database. When the user moves on, wizardValidatePage may create the tablespace, checks free
 * space, warns about SYSTEM and then stores both choices back on the same object. The checkbox
 * listener keeps the dependent fields enabled to match the radio choice. m_defaultTablespace is
 * chosen in onSetActive and read during validation, so activation must come before validation.
 */
package oracle.sysman.vto.vtoe.repmgr;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.event.Cancelable;
import oracle.ewt.layout.NamelessCardLayout;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.LostConnectionException;
import oracle.sysman.emSDK.repository.repmgr.SQLException;
import oracle.sysman.emSDK.repository.repmgr.TransactionException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxStatusPanel;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Acts as its own item listener for the three checkboxes, so the enabled states of the dependent
 * fields change as soon as the user clicks.
 */
public class SelectTablespacesPage extends VtoWizardPage implements ItemListener
{
   ///////////////////////////////////////////////////////////////////////////////
   //  PRIVATE MEMBERS                                                          //
   ///////////////////////////////////////////////////////////////////////////////

   private static MessageBundle  m_msgBundle = new MessageBundle("VtoeRepMgr");
          /**
           * Built on first use by getImgBundle and reused afterwards.
           */
          private ImageBundle           m_imgBundle;
   /**
    * Supplies every database query this page makes and receives the chosen tablespaces and any
    * datafile override.
    */
   private RepositoryManagerImpl         m_obj;
   /**
    * Set in onSetActive and read in onShow through the synchronized accessors; it stays null when
    * there are no non-system rollback segments.
    */
   private String                m_OEMRepositoryTablespace
      = null;
   private String                m_username = "";
   private String                m_service  = "";
   /**
    * Set on each activation; it picks which default combobox is used and whether validation
    * creates the tablespace or only reads a selection.
    */
   private boolean               m_tablespacePresent = false;
   /**
    * Read and flipped only through the synchronized accessors isMovingForward and
    * setMovingForward.
    */
   private boolean               m_movingForward = true;
   private EwtContainer          m_dataPanel;
   /**
    * Create New and Use Existing share one LWCheckboxGroup, so they behave as a radio pair; Create
    * New starts selected.
    */
   private LWCheckbox            m_createNewCheckbox;
   private LWCheckbox            m_useExistingCheckbox;
   /**
    * Group box holding the create/use-existing choice; it is hidden when the repository tablespace
    * is already present.
    */
   private EwtContainer          m_defTablespacePanel;
   private EwtComponent          m_datafileOverridePanel;
   private LWCheckbox            m_overrideDataFileCheckbox;
   private LWLabel               m_datafileLabel;
   private LWTextField           m_datafileTextField;
   private LWLabel               m_defTablespaceLabel;
   /**
    * Alias to either m_defaultTablespace1 or m_defaultTablespace2, set in onSetActive; it is null
    * until the page is first activated.
    */
   private LWChoice              m_defaultTablespace;
   /**
    * Plain labelled combobox, shown only when the repository tablespace already exists.
    */
   private LWChoice              m_defaultTablespace1;
   /**
    * Combobox inside the group box, paired with Use Existing; it is enabled only while that radio
    * is selected.
    */
   private LWChoice              m_defaultTablespace2;
   private LWChoice              m_temporaryTablespace;
   /**
    * Shows the creating and checking messages while long database calls run, and is cleared
    * afterwards.
    */
   private VtxStatusPanel        m_status;
   /**
    * Both message strings are loaded lazily by their getters and cached here.
    */
   private String                m_creatingMessage;
   private String                m_checkingMessage;

   ///////////////////////////////////////////////////////////////////////////////
   //  PUBLIC CONSTRUCTORS                                                      //
   ///////////////////////////////////////////////////////////////////////////////

   public SelectTablespacesPage(RepositoryManagerImpl obj)
   {
      // The page title comes from the message bundle; no image is passed to the superclass.
      super(m_msgBundle.getMessage("3106", false), null);
      m_obj = obj;
   }

   private ImageBundle getImgBundle()
   {
      // Created once and reused on later calls.
      if (m_imgBundle ==null)
         m_imgBundle = new ImageBundle(getImageLoader(), "Vtoe");
      return m_imgBundle;
   }

   /**
    * The page keeps no VboObject; this setter ignores its argument and getObject always returns
    * null.
    */
   public void setObject(VboObject obj)
   {
   }

   protected VboObject getObject()
   {
      return null;
   }

   /**
    * Builds the widget tree once. A titled panel with an image holds a BorderLayout: instruction
    * text at the top, the tablespace group in the centre and the status area at the bottom.
    * onSetActive later decides which of the widgets are visible.
    */
   protected void onCreatePage()
   {
      EwtContainer pageContainer;
      EwtContainer defaultTablespacesPanel;
      EwtContainer checkingPanel;
      VtxConstrainedMLLabel infoLabel;

      pageContainer = createTitledPanel();
      createPagePanel(getImgBundle().getImage("1008"), pageContainer);

      //  Create the top-level panel that comprised the instruction text and
      //  the tablespace choice comboboxes.
      m_dataPanel = new EwtContainer(new BorderLayout());
      pageContainer.add(m_dataPanel, BorderLayout.CENTER);

      //  Add the instruction text.
      infoLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("3800", false));
      infoLabel.setMinimumPreferred(true);
      m_dataPanel.add(infoLabel, BorderLayout.NORTH);

      //  Add the panel that contains default/temporary tablespaces selection fields.
      defaultTablespacesPanel = createFixedBorderPanel(createTablespacesPanel(), null, null, 10, 0, 0, 0);
      m_dataPanel.add(defaultTablespacesPanel, BorderLayout.CENTER);

      //  Add the status panel that shows the "creating" and "checking free space"
      //  messages.
      checkingPanel = createCheckingPanel();
      m_dataPanel.add(checkingPanel, BorderLayout.SOUTH);
   }

   /**
    * Lays out three grid rows: the Default Tablespace group box across the full width, then a
    * default label and combobox, then a temporary label and combobox. Both default-tablespace
    * variants are added here, and onSetActive hides the one that does not apply.
    */
   private EwtContainer createTablespacesPanel()
   {
      GridBagConstraints  constraints;
      EwtContainer        tablespacesPanel;
      String              labelStr;

      tablespacesPanel = new EwtContainer(new GridBagLayout());
      constraints = new GridBagConstraints();
      constraints.anchor = GridBagConstraints.NORTHWEST;
      constraints.weighty = 1.0;
      tablespacesPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3801", false)));

      //  Create the Default Tablespace panel.
      m_defTablespacePanel = createDefaultTablespacePanel();
      // REMAINDER ends the row after this component, so the group box fills a row on its own.
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.weightx = 0.0;
      constraints.fill = GridBagConstraints.BOTH;
      constraints.insets = new Insets(5, 10, 10, 10);
      tablespacesPanel.add(m_defTablespacePanel, constraints);

      //  Create the Default Tablespace label and combobox.
      constraints.anchor = GridBagConstraints.WEST;
      labelStr = m_msgBundle.getMessage("3802", false);
      m_defTablespaceLabel = new LWLabel(labelStr);
      // RELATIVE puts the label next-to-last in its row, so the REMAINDER combobox that follows
      // takes the rest of the row.
      constraints.gridwidth = GridBagConstraints.RELATIVE;
      constraints.gridheight = GridBagConstraints.RELATIVE;
      constraints.weightx = 0.0;
      constraints.fill = GridBagConstraints.NONE;
      constraints.insets = new Insets(10, 20, 10, 0);
      tablespacesPanel.add(m_defTablespaceLabel, constraints);

      m_defaultTablespace1 = new LWChoice();
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.gridheight = GridBagConstraints.RELATIVE;
      constraints.weightx = 0.0;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.insets = new Insets(10, 5, 10, 30);
      tablespacesPanel.add(m_defaultTablespace1, constraints);

      // Associates the label with its combobox so that the combobox has an accessible label.
      m_defTablespaceLabel.setLabelFor(m_defaultTablespace1);

      //  Create the Temporary Tablespace label and combobox.
      labelStr = m_msgBundle.getMessage("3807", false);
      LWLabel labelLabel;
      labelLabel = new LWLabel(labelStr);

      constraints.gridwidth = GridBagConstraints.RELATIVE;
      // gridheight REMAINDER on this pair makes the temporary tablespace row the last row of the
      // grid.
      constraints.gridheight = GridBagConstraints.REMAINDER;
      constraints.weightx = 0.0;
      constraints.fill = GridBagConstraints.NONE;
      constraints.insets = new Insets(0, 20, 10, 0);
      tablespacesPanel.add(labelLabel, constraints);

      m_temporaryTablespace = new LWChoice();
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.gridheight = GridBagConstraints.REMAINDER;
      // Only this combobox has horizontal weight, so its column takes any extra width; the default
      // combobox above sits in the same column and widens with it.
      constraints.weightx = 1.0;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.insets = new Insets(0, 5, 10, 30);
      tablespacesPanel.add(m_temporaryTablespace, constraints);
      labelLabel.setLabelFor(m_temporaryTablespace);

      return tablespacesPanel;
   }

   /**
    * Builds the group box shown when the repository tablespace is missing. It holds the Create New
    * radio, the indented datafile override panel under it, then the Use Existing radio with its
    * combobox beside it.
    */
   private EwtContainer createDefaultTablespacePanel()
   {
      GridBagConstraints  constraints;
      EwtContainer        defaultTablespacePanel;
      String              labelStr;
      EwtComponent        overrideDatafilePanel;
      LWCheckboxGroup     checkboxGroup;

      defaultTablespacePanel = new EwtContainer(new GridBagLayout());
      constraints = new GridBagConstraints();
      constraints.anchor = GridBagConstraints.NORTHWEST;
      constraints.weightx = 1.0;
      constraints.weighty = 1.0;
      defaultTablespacePanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3802", false)));

      //  Create the "Create a new Oracle tablespace" checkbox.
      checkboxGroup = new LWCheckboxGroup();
      labelStr = m_msgBundle.getMessage("3803", false);
      // Passing true makes Create New the initial selection, so a new tablespace is created unless
      // the user switches.
      m_createNewCheckbox = new LWCheckbox(labelStr, true, checkboxGroup);
      m_createNewCheckbox.addItemListener(this);
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.weightx = 0.0;
      constraints.fill = GridBagConstraints.NONE;
      constraints.insets = new Insets(5, 5, 0, 0);
      defaultTablespacePanel.add(m_createNewCheckbox, constraints);

      //  Add the panel that is panel containing the "Override datafile" checkbox
      //  and a label with accompanying text field.  This panel will be enabled if
      //  the "Create a new tablespace" checkbox is checked.
      overrideDatafilePanel = createOverrideDatafilePanel();
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.weightx = 1.0;
      constraints.fill = GridBagConstraints.BOTH;
      // The 20-pixel left inset indents the override panel under the Create New radio it belongs
      // to.
      constraints.insets = new Insets(0, 20, 0, 20);
      defaultTablespacePanel.add(overrideDatafilePanel, constraints);

      //  Create the "Use an existing Oracle tablespace" checkbox.
      constraints.anchor = GridBagConstraints.WEST;
      labelStr = m_msgBundle.getMessage("3806", false);
      // Starts unselected; selecting it turns Create New off because both radios share
      // checkboxGroup.
      m_useExistingCheckbox = new LWCheckbox(labelStr, false, checkboxGroup);
      m_useExistingCheckbox.addItemListener(this);
      constraints.gridwidth = GridBagConstraints.RELATIVE;
      constraints.gridheight = GridBagConstraints.REMAINDER;
      constraints.weightx = 0.0;
      constraints.fill = GridBagConstraints.NONE;
      constraints.insets = new Insets(10, 5, 5, 0);
      defaultTablespacePanel.add(m_useExistingCheckbox, constraints);

      //  Create the Default Tablespace combobox.  This combobox is used when
      //  the OEM tablespace is not yet present.
      m_defaultTablespace2 = new LWChoice();
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.gridheight = GridBagConstraints.REMAINDER;
      constraints.weightx = 1.0;
      constraints.weighty = 1.0;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.insets = new Insets(10, 5, 5, 20);
      defaultTablespacePanel.add(m_defaultTablespace2, constraints);
      // This combobox has no label of its own, so the Use Existing radio is registered as its
      // accessible label.
      AccessibleUtils.setLabeledBy(m_defaultTablespace2, m_useExistingCheckbox);

      return defaultTablespacePanel;
   }

   /**
    * Builds the datafile override subpanel: a checkbox on the first row, then a label and text
    * field. The field is enabled only when both this checkbox and Create New are checked;
    * setOverrideComponentStates enforces that.
    */
   private EwtComponent createOverrideDatafilePanel()
   {
      GridBagConstraints  constraints;
      String              labelStr;

      m_datafileOverridePanel = new EwtComponent();
      m_datafileOverridePanel.setLayout(new GridBagLayout());
      constraints = new GridBagConstraints();

      //  Add the "Override datafile" checkbox.  This is disables if the "Use an
      //  Existing Tablespace" checkbox is checked.
      labelStr = m_msgBundle.getMessage("3804", false);
      // A standalone checkbox outside the radio group, so its state does not depend on which radio
      // is selected.
      m_overrideDataFileCheckbox = new LWCheckbox(labelStr, false);
      m_overrideDataFileCheckbox.addItemListener(this);
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.weightx = 1.0;
      constraints.weighty = 1.0;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.insets = new Insets(0, 0, 0, 0);
      m_datafileOverridePanel.add(m_overrideDataFileCheckbox, constraints);

      //  Add the "Datafile name" label and text entry field.  These are disables
      //  if the "Use an Existing Tablespace" checkbox is checked.
      labelStr = m_msgBundle.getMessage("3805", false);
      m_datafileLabel = new LWLabel(labelStr, 2);
      constraints.gridwidth = GridBagConstraints.RELATIVE;
      constraints.gridheight = GridBagConstraints.REMAINDER;
      constraints.weightx = 0.0;
      constraints.weighty = 1.0;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.insets = new Insets(0, 25, 5, 0);
      m_datafileOverridePanel.add(m_datafileLabel, constraints);

      // Starts empty; it is filled with the name from m_obj whenever the override is cleared,
      // which also happens on every activation.
      m_datafileTextField = new LWTextField("");
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.gridheight = GridBagConstraints.REMAINDER;
      constraints.weightx = 1.0;
      constraints.weighty = 1.0;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.insets = new Insets(0, 10, 5, 10);
      m_datafileOverridePanel.add(m_datafileTextField, constraints);
      m_datafileLabel.setLabelFor(m_datafileTextField);

      return m_datafileOverridePanel;
   }

   /**
    * Creates the status area inside a card-layout panel. The status panel is built with the longer
    * of the two messages so that enough room is reserved for either. For example, a 30-character
    * checking message and a 20-character creating message would pass the checking text.
    */
   private EwtContainer createCheckingPanel()
   {
      EwtContainer checkingPanel;
      EwtContainer pageCardPanel;
      String       creatingString;
      String       checkingString;

      checkingPanel = new EwtContainer();

      //  Add the status panel, sized for the longer of the "creating" and
      //  "checking free space" messages.
      pageCardPanel = new EwtContainer(NamelessCardLayout.getLayoutManager());
      creatingString = getCreatingMessage();
      checkingString = getCheckingMessage();
      if (checkingString.length() > creatingString.length())
      {
         creatingString = checkingString;
      }
      // The panel starts with empty text; the second argument only sets its size.
      m_status = new VtxStatusPanel("", creatingString);
      pageCardPanel.add(m_status);
      checkingPanel.add(pageCardPanel);

      return checkingPanel;
   }

   /**
    * Runs on each activation. It works out whether the repository tablespace exists, switches the
    * visible widgets to match, refreshes the enabled states, then reloads both tablespace lists
    * and their preselected entries from the database while a wait cursor is shown. Database errors
    * are collected first and shown in an alert only after the cursor is restored.
    */
   protected void onSetActive()
   {
      String            username;
      String            service;
      Exception         ex;
      Cursor            currCursor = null;
      VtoWizardFrame    wizFrame;
      String            defaultTablespaceName;
      String            temporaryTablespaceName;
      String            sql = null;
      String            itemText;

      super.onSetActive();

      // Any failure of the presence check counts as absent, so the page offers the
      // create/use-existing choice instead.
      try
      {
         m_tablespacePresent = m_obj.isOEMTablespacePresent();
      }
      catch (Exception ex1)
      {
         m_tablespacePresent = false;
      }

      // When the tablespace exists the group box is hidden and the plain combobox is used. Focus
      // then goes to the combobox, or otherwise to the first radio.
      if (m_tablespacePresent)
      {
         m_defaultTablespace = m_defaultTablespace1;
         setInitialFocus(m_defaultTablespace);
         m_defTablespacePanel.setVisible(false);
         m_defTablespaceLabel.setVisible(true);
         m_defaultTablespace1.setVisible(true);
         m_defaultTablespace2.setVisible(false);
      }
      else
      {
         m_defaultTablespace = m_defaultTablespace2;
         setInitialFocus(m_createNewCheckbox);  // First checkbox in panel
         m_defTablespacePanel.setVisible(true);
         m_defTablespaceLabel.setVisible(false);
         m_defaultTablespace1.setVisible(false);
         m_defaultTablespace2.setVisible(true);
      }

      // Visibility has just changed, so the data panel must lay out again.
      m_dataPanel.invalidateCanvas();
      // Checkbox states survive between activations, so the enabled states are recomputed here.
      // This also calls setOverrideComponentStates, which may read the datafile name from the
      // database.
      setCreateComponentStates();
      setExistingComponentStates();

      username = m_obj.getDbaUsername();
      service = m_obj.getService();
      ex = null;
      wizFrame = getWizard().getWizFrame();
      defaultTablespaceName = "";
      temporaryTablespaceName = "";

      // Both lists are cleared first so that repeated activations do not add duplicate entries.
      m_defaultTablespace.removeAll();
      m_temporaryTablespace.removeAll();

      try
      {
         // The previous cursor is kept so that the finally block can restore it.
         currCursor = VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), wizFrame);

         int i;
         itemText = m_msgBundle.getMessage("9006", false);

         int nonSystemRollbackSegmentCount = m_obj.getNonSystemRollbackSegmentCount();
         Vector      defTablespaceNames;
         Vector      tempTablespaceNames;
         // With no non-system rollback segments, SYSTEM is the only choice offered for both lists
         // and an informational alert (message 9028) is shown. The database lists are not queried
         // in this case.
         if (nonSystemRollbackSegmentCount == 0)
         {
            m_defaultTablespace.add("SYSTEM");
            m_temporaryTablespace.add("SYSTEM");
            AppAlert rollBackSegAlert;
            String messageText = m_msgBundle.getMessage("9028", false);
            rollBackSegAlert = new AppAlert(wizFrame, messageText, 1, 1);
            rollBackSegAlert.runAlert();
            rollBackSegAlert.dispose();
         }
         else
         {
            defTablespaceNames = m_obj.getPermanentTablespaceNames();
            // A null vector or null entries are skipped rather than added to the combobox.
            if (defTablespaceNames != null)
            {
               for (i = 0; i < defTablespaceNames.size(); i++)
               {
                  defaultTablespaceName = ((String)defTablespaceNames.elementAt(i));
                  if (defaultTablespaceName != null)
                     m_defaultTablespace.add(defaultTablespaceName);
               }
            }

            itemText = m_msgBundle.getMessage("9007", false);

            tempTablespaceNames = m_obj.getTemporaryTablespaceNames();
            if (tempTablespaceNames != null)
            {
               for (i = 0; i < tempTablespaceNames.size(); i++)
               {
                  temporaryTablespaceName = ((String)tempTablespaceNames.elementAt(i));
                  if (temporaryTablespaceName != null)
                     m_temporaryTablespace.add(temporaryTablespaceName);
               }
            }
         }

         // Reset on every activation so that a repository tablespace found earlier does not carry
         // over; it is only looked up when rollback segments exist.
         defaultTablespaceName = null;
         setOEMRepositoryTablespace(null);
         // set the OEM Repository Tablespace so that it
         // can be checked in the onShow() method.
         if (nonSystemRollbackSegmentCount != 0)
         {
            defaultTablespaceName = m_obj.getOEMRepositoryTablespace();
            setOEMRepositoryTablespace(defaultTablespaceName);
         }

         // Index 0 holds the default name and index 1 the temporary name, and a found repository
         // tablespace replaces index 0. For example, {"USERS","TEMP"} with a repository tablespace
         // "REPO" preselects "REPO" and "TEMP".
         String [] tablespaceNames = m_obj.getDefaultTablespaceNames(nonSystemRollbackSegmentCount);
         if (defaultTablespaceName != null)
         {
            tablespaceNames[0] = defaultTablespaceName;
         }

         if (tablespaceNames[0] != null)
         {
            m_defaultTablespace.select(tablespaceNames[0]);
         }

         if (tablespaceNames[1] != null)
         {
            m_temporaryTablespace.select(tablespaceNames[1]);
         }

         // The username and service are stored only if the whole load succeeded.
         m_username = username;
         m_service = service;
      }
      catch (VdbSQLException e)
      {
         sql = e.sqlStmt;
         itemText = SQLException.getUserMessage(e);
         ex = e;
      }
      catch (VdbLostConnectionException e)
      {
         itemText = LostConnectionException.getUserMessage(e);
         ex = e;
      }
      catch (VdbTransactionException e)
      {
         itemText = TransactionException.getUserMessage(e);
         ex = e;
      }
      finally
      {
         // The cursor is restored even when a database call throws.
         VtxWindowsUtil.setCursor(currCursor, wizFrame);
      }

      if (ex != null)
      {
         AppAlert alert = null;

         if (sql == null)
         {
            alert = new AppAlert(wizFrame, itemText, 0, 1);
         }
         else
         {
            alert = new TextAreaAlert(wizFrame, itemText, 0, 1);
            ((TextAreaAlert)alert).setText(sql);
         }
         alert.runAlert();
         alert.dispose();
      }
   }

   ///////////////////////////////////////////////////////////////////////////////
   //  PROTECTED METHODS                                                        //
   ///////////////////////////////////////////////////////////////////////////////

   protected void onShow()
   {
      VtoWizard            wizard;
      RepositoryMgrObject  repMgrObj;
      String               OEMRepositoryTablespace;
      boolean              moveForward = false;

      super.onShow();

      wizard = getWizard();
      repMgrObj = (RepositoryMgrObject) wizard.getWizObject();
      // Reads the value stored by the most recent onSetActive through the synchronized getter.
      OEMRepositoryTablespace = getOEMRepositoryTablespace();
      if ((!moveForward) || (OEMRepositoryTablespace == null))
      {
         // Clears any creating or checking text left from an earlier validation.
         m_status.setText("");
      }
      else
      {
         //  Set the movingForward flag so that we know whether the user clicked
         //  the next or back button to get to the Select Tablespace page.  If the
         //  user is moving forward it will be set to false before the page is shown.
         //  If it is false at this point it means that the user must have clicked
         //  on the back button.
         if (isMovingForward() == true)
         {
            //  They clicked the Next button so load up the next page.
            setMovingForward(false);
            wizard.gotoNextPage(this, true);
         }
         else
         {
            //  They clicked the Back button so go back further.
            setMovingForward(true);
            wizard.gotoPreviousPage(this, true);
         }
      }
   }

   /**
    * No extra initialization; the widgets are built in onCreatePage.
    */
   protected void initializePage()
   {
   }

   /**
    * Runs when the user leaves the page forward. It picks the default tablespace, creating the
    * repository tablespace when Create New applies. If both names are non-empty it checks free
    * space in the default tablespace. Any error shows an alert and cancels the event, which keeps
    * the user on the page. Otherwise a SYSTEM choice needs confirmation before both names are
    * saved on m_obj.
    */
   public void wizardValidatePage(WizardEvent e)
   {
      int            doCont;
      VtoWizardFrame wizFrame;
      String         sql = null;
      String         itemText = null;
      String         defaultTablespace = null;
      String         temporaryTablespace = null;

      wizFrame = getWizard().getWizFrame();
      try
      {
         // When the tablespace exists or Use Existing is chosen, the name is read from whichever
         // combobox onSetActive assigned to m_defaultTablespace.
         if ((m_tablespacePresent == true) || (m_useExistingCheckbox.getState() == true))
         {
            defaultTablespace = m_defaultTablespace.getSelectedItem();
         }
         else
         {
            //  Find out the standard default tablespace.
            defaultTablespace = m_obj.getStandardDefaultTablespace();

            //  We are going to create the default tablespace.  First we'll check
            //  if the user has overridden the datafile name and set that datafile
            //  name in the RepositoryManager object.
            Cursor currCursor = null;

            try
            {
               // Presence is checked again, so a tablespace created on an earlier attempt (for
               // example one that later failed the free-space check) is not created a second time.
               if (m_obj.isOEMTablespacePresent() == false)
               {
                  // The typed datafile name is passed on only while the override is checked;
                  // otherwise m_obj keeps its own setting.
                  if (m_overrideDataFileCheckbox.getState() == true)
                  {
                     m_obj.setOEMDatafileName(m_datafileTextField.getText());
                  }
                  currCursor = VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR),
                                                           wizFrame);
                  m_status.setText(getCreatingMessage());
                  // If creation throws, the finally block still clears the status and cursor, and
                  // the exception reaches the outer catch, which turns it into an alert.
                  m_obj.createOEMTablespace();
               }
            }
            finally
            {
               m_status.setText("");
               VtxWindowsUtil.setCursor(currCursor, wizFrame);
            }
         }

         temporaryTablespace = m_temporaryTablespace.getSelectedItem();

         //  Verify that tablespaces have been specified.
         if ((defaultTablespace.equals("") == false) &&
             (temporaryTablespace.equals("") == false))
         {
            Cursor currCursor = null;

            try
            {
               m_status.setText(getCheckingMessage());
               currCursor = VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR),
                                                        wizFrame);
               // A false result produces message 9020, and the non-null text then cancels the
               // page.
               if (m_obj.checkFreeSpace(defaultTablespace) == true)
               {
                  itemText = null;
               }
               else
               {
                  itemText = m_msgBundle.getMessage("9020", false);
               }
            }
            finally
            {
               m_status.setText("");
               VtxWindowsUtil.setCursor(currCursor, wizFrame);
            }
         }
         else
         {
            itemText = m_msgBundle.getMessage("9008", false);
         }
      }
      catch (VdbSQLException ex)
      {
         sql = ex.sqlStmt;
         itemText = SQLException.getUserMessage(ex);
         // Oracle error code 904 is treated as no error: itemText is cleared, so validation goes
         // on to the SYSTEM check and the save.
         if (ex.oracleError == 904)
         {
            itemText = null;
         }
      }
      catch (VdbLostConnectionException cx)
      {
         itemText = LostConnectionException.getUserMessage(cx);
      }
      catch (VdbTransactionException tx)
      {
         itemText = TransactionException.getUserMessage(tx);
      }

      //  Did an error occur during validation or the creation of the new default tablespace.
      if (itemText != null)
      {
         AppAlert alert;

         if (sql == null)
         {
            alert = new AppAlert(wizFrame, itemText, 0, 1);
         }
         else
         {
            alert = new TextAreaAlert(wizFrame, itemText, 0, 1);
            ((TextAreaAlert)alert).setText(sql);
         }

         alert.runAlert();
         alert.dispose();
         ((Cancelable)e).cancel();
      }
      else
      {
         //  Does the user really want to use SYSTEM?  They really should be told.
         doCont = 1;
         if (("SYSTEM".equals(defaultTablespace) == true) ||
             ("SYSTEM".equals(temporaryTablespace) == true))
         {
            AppAlert alert;
            itemText = m_msgBundle.getMessage("9029", false);
            alert = new AppAlert(wizFrame, itemText, 1, 3);
            // Button 1 is the default, so pressing Enter on the warning does not decline.
            alert.setDefaultButton(1);
            doCont = alert.runAlert();
            //  A result of 2 means the user declined.
            if (doCont == 2)
            {
               ((Cancelable)e).cancel();
            }
            alert.dispose();
         }

         // The choices are saved only when the user did not decline the SYSTEM warning.
         if (doCont != 2)
         {
            //  Save the specied tablespaces in the RepositoryManager object.
            m_obj.setDefaultTablespace(defaultTablespace);
            m_obj.setTemporaryTablespace(temporaryTablespace);
         }
      }
   }

   //  Handles state changes for the Create New, Use Existing and Override
   //  Datafile checkboxes.
   public void itemStateChanged(ItemEvent ie)
   {
      Object item = ie.getSource();

      // Sends each checkbox event to the handler for its source; each handler reads the current
      // checkbox states instead of the event's own state.
      if (item == m_createNewCheckbox)
      {
         setCreateComponentStates();
      }
      else if (item == m_useExistingCheckbox)
      {
         setExistingComponentStates();
      }
      else if (item == m_overrideDataFileCheckbox)
      {
         setOverrideComponentStates();
      }
   }

   /**
    * The datafile label and field are enabled only when Create New and Override are both checked.
    * For example, Create New checked with Override unchecked disables them and refills the field.
    */
   private void setOverrideComponentStates()
   {
      boolean enable;
      boolean overrideState;
      boolean createState;

      overrideState = m_overrideDataFileCheckbox.getState();
      createState = m_createNewCheckbox.getState();

      enable = createState && overrideState;
      m_datafileLabel.setEnabled(enable);
      m_datafileTextField.setEnabled(enable);

      // The override is cleared on m_obj before the name is read back for display, so the field
      // shows whatever name m_obj reports once the override is gone.
      if (overrideState == false)
      {
         //  The check is being turned off.  Set the datafile name in the
         //  RepositoryManagerImpl object to null.
         m_obj.setOEMDatafileName(null);

         //  Replace the default datafile name in the text field.
         m_datafileTextField.setText(getOEMDatafileName());
      }
   }

   /**
    * The override checkbox is usable only with Create New; the datafile fields are then recomputed
    * because they depend on both checkboxes.
    */
   private void setCreateComponentStates()
   {
      boolean state;

      state = m_createNewCheckbox.getState();
      m_overrideDataFileCheckbox.setEnabled(state);
      setOverrideComponentStates();
   }

   /**
    * This combobox is what validation reads when Use Existing is selected, so it is enabled only
    * with that radio.
    */
   private void setExistingComponentStates()
   {
      boolean state;

      state = m_useExistingCheckbox.getState();
      m_defaultTablespace2.setEnabled(state);
   }

   /**
    * Points the help button at the topic for this page.
    */
   protected void setHelp()
   {
      setHelpBook("master");
      setHelpTopic("VtoeDomainExistTablespacesPage");
   }

   /**
    * Synchronized, like the movingForward accessors, so each read or write of these shared fields
    * happens under the page's monitor.
    */
   private synchronized String getOEMRepositoryTablespace()
   {
      return m_OEMRepositoryTablespace;
   }

   private synchronized void setOEMRepositoryTablespace(String ts)
   {
      m_OEMRepositoryTablespace = ts;
   }

   private synchronized boolean isMovingForward()
   {
      return m_movingForward;
   }

   private synchronized void setMovingForward(boolean b)
   {
      m_movingForward = b;
   }

   /**
    * Returns the datafile name reported by m_obj, or the empty string when the call fails.
    * Database exceptions produce an alert, with the SQL text when there is any. Other exceptions
    * are only printed, with no alert.
    */
   private String getOEMDatafileName()
   {
      String       datafileName;
      Exception    ex = null;
      String       itemText;
      String       sql = null;
      AppAlert     alert;
      VtoWizardFrame wizFrame;

      // The empty string is the value returned on any failure.
      datafileName = "";
      ex = null;
      wizFrame = getWizard().getWizFrame();
      itemText = "";

      try
      {
         datafileName = m_obj.getOEMDatafileName();
      }
      catch (VdbSQLException e)
      {
         sql = e.sqlStmt;
         itemText = SQLException.getUserMessage(e);
         ex = e;
      }
      catch (VdbLostConnectionException e)
      {
         itemText = LostConnectionException.getUserMessage(e);
         ex = e;
      }
      catch (VdbTransactionException e)
      {
         itemText = TransactionException.getUserMessage(e);
         ex = e;
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }

      if (ex != null)
      {
         if (sql == null)
         {
            alert = new AppAlert(wizFrame, itemText, 0, 1);
         }
         else
         {
            alert = new TextAreaAlert(wizFrame, itemText, 0, 1);
            ((TextAreaAlert)alert).setText(sql);
         }
         alert.runAlert();
         alert.dispose();
      }

      return datafileName;
   }

   /**
    * Loaded from the bundle on first use and cached; getCheckingMessage below works the same way.
    */
   private String getCreatingMessage()
   {
      if (m_creatingMessage ==null)
         m_creatingMessage = m_msgBundle.getMessage("3808", false);
      return m_creatingMessage;
   }

   private String getCheckingMessage()
   {
      if (m_checkingMessage ==null)
         m_checkingMessage = m_msgBundle.getMessage("3809", false);
      return m_checkingMessage;
   }
}
