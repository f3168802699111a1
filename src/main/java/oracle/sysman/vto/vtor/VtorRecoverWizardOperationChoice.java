/*
 * Lets the user choose the operation for a recovery wizard, based on the database's log mode and
 * state as read from the shared wizard object. onCreatePage works out dbState, dbMode and
 * objectType from clientObj and builds one of three layouts: a catalog notice or DBID and
 * autobackup fields for a NOMOUNT database, a restore-only notice for a mounted NOARCHIVELOG
 * database, or a group of four checkboxes for an open or mounted ARCHIVELOG database.
 * initializePage fills those controls from the recover object and clientObj, and itemStateChanged
 * keeps objectType, bRestore and bRecover in step with the selected checkbox. setDescription runs
 * on validation and on going back, and copies those fields into clientObj and the recover object.
 * getNextPageIndex branches on the same fields, so onCreatePage must run before the other methods.
 */
package oracle.sysman.vto.vtor;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborRecoverObject;
import oracle.sysman.vbo.vbor.VborRecoverObjectHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtorRecoverWizardOperationChoice extends VtoDBDynamicWizardPage implements ItemListener, KeyListener
{
  /**
   * Created only by createChoicePanel, so all four stay null when the page is built for a NOMOUNT
   * or mounted NOARCHIVELOG database. Code that touches them is reached only in the ARCHIVELOG
   * case or is guarded by a null check.
   */
  private LWCheckbox _defaultChkbox = null;
  private LWCheckbox _recoverChkbox = null;
  private LWCheckbox _restoreChkbox = null;
  private LWCheckbox _bmrChkbox     = null;

  /**
   * Created only by createPanelForAutobackup, that is for a NOMOUNT database without catalog
   * configuration. initializePage and setDescription check hasConfigUsingRC before using them.
   */
  private LWTextField _idField=null;
  private LWTextField _formatField=null;

  /**
   * One GridBagLayout instance is used by mainPanel, generalPanel and groupContainer.
   * GridBagLayout stores constraints per component, so _addComponent can call setConstraints on
   * this shared instance for children of any of the three containers.
   */
  private GridBagLayout gbl = new GridBagLayout();
  private ImageCanvas _image;
  private VborRecoverObject _obj;
  private VtorRecoverWizardObject clientObj;

  /**
   * Takes one of the three values below. onCreatePage sets DATABASE or CONTROLFILE, initializePage
   * may replace it with clientObj's saved choice, and itemStateChanged sets DATABASE or
   * DATABLOCKS.
   */
  private String objectType;
  private String CONTROLFILE = "controlfile";
  private String DATABASE = "database";
  private String DATABLOCKS = "datablocks";

  /**
   * State and mode names are compared with equals against dbState and dbMode.
   */
  private String OPEN = "OPEN";
  private String MOUNT = "MOUNT";
  private String NOMOUNT = "NOMOUNT";
  private String CLOSED = "CLOSED";
  private String ARCHIVELOG = "ARCHIVELOG";
  private String NOARCHIVELOG = "NOARCHIVELOG";
  private String UNKNOWN = "UNKNOWN";

  /**
   * Both start as UNKNOWN and are changed only in onCreatePage. For a NOMOUNT database dbMode
   * stays UNKNOWN.
   */
  private String dbState = UNKNOWN;
  private String dbMode = UNKNOWN;
  private boolean m_bDBOpen = false;
  private boolean m_bArchivelog = false;

  /**
   * The restore/recover pair that setDescription hands to clientObj. Both default to false until a
   * branch sets them.
   */
  private boolean bRestore;
  private boolean bRecover;

  /**
   * Set only in the NOMOUNT branch of onCreatePage. When true, a catalog notice replaces the DBID
   * and format fields, and those fields are neither filled nor read.
   */
  private boolean hasConfigUsingRC;
  /**
   * One static bundle shared by all instances. It supplies every label, description and alert text
   * by key.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
  private ImageBundle m_imgBundle = null;

// ---------------------------------------------------------------------------
  public VtorRecoverWizardOperationChoice(VborRecoverObject object)
  {
    super("Operation Selection", object);

    _obj = object;

  }



  /**
   * This is the constructor the page needs for normal use. onCreatePage, initializePage and
   * getNextPageIndex all dereference clientObj, so with the one-argument constructor it stays
   * null.
   */
  public VtorRecoverWizardOperationChoice(VborRecoverObject object, VtorRecoverWizardObject clientObj)
  {
    this(object);
    this.clientObj = clientObj;
  }


  /**
   * Builds the bundle on the first call and returns the cached instance afterwards.
   */
  private ImageBundle getImgBundle()
   {
        if (m_imgBundle == null)
          m_imgBundle  = new ImageBundle(getImageLoader(),"Vtor");
        return m_imgBundle;
   }


// ---------------------------------------------------------------------------
  public void setObject(VboObject object)
  {
    // Narrows the generic object to the recover type, replacing the one given to the constructor.
    _obj = VborRecoverObjectHelper.narrow(object);
  }



// ---------------------------------------------------------------------------
  protected VboObject getObject()
  {
    return _obj;
  }


  public void onSetActive()
  {

    super.onSetActive();
  }


  // ---------------------------------------------------------------------------
  protected void onCreatePage()
  {

    // Create and add title panel
    EwtContainer principalPanel = this.createTitledPanel();

    createPagePanel(new ImageBundle(getImageLoader(),"Vtor").getImage("1008"), principalPanel);


    EwtContainer generalPanel;


    // Create main panel
    EwtContainer mainPanel = new EwtContainer();
    mainPanel.setLayout(gbl);
    principalPanel.add(mainPanel, "Center");

    generalPanel = new EwtContainer();
    generalPanel.setLayout(gbl);

    // determine the database's log mode and state
    String description = "";
    // Worked cases: ARCHIVELOG and open gives OPEN/ARCHIVELOG/DATABASE. ARCHIVELOG and mounted
    // gives MOUNT/ARCHIVELOG/DATABASE. NOARCHIVELOG and mounted gives MOUNT/NOARCHIVELOG/DATABASE.
    // NOARCHIVELOG and nomount gives NOMOUNT/UNKNOWN/CONTROLFILE. In the ARCHIVELOG branch open is
    // tested before mounted, and the NOARCHIVELOG branch never tests open.
    if (clientObj.isDatabaseArchivelog())
    {
      if (clientObj.isDatabaseOpen())
      { // database is open
        dbState = OPEN;
        dbMode = ARCHIVELOG;
        objectType = DATABASE;
        description = m_msgBundle.getMessage("4046", false);
      }
      else if (clientObj.isDatabaseMounted())
      {
        dbState = MOUNT;
        dbMode = ARCHIVELOG;
        objectType = DATABASE;

        description = m_msgBundle.getMessage("4157", false);
      }
    }
    else
    { // database is in noarchivelog
      if (clientObj.isDatabaseMounted())
      {
        dbState = MOUNT;
        dbMode = NOARCHIVELOG;
        objectType = DATABASE;
        description = m_msgBundle.getMessage("4048", false);
      }
      else if (clientObj.isDatabaseNoMount())
      {
        dbState = NOMOUNT;
        description = m_msgBundle.getMessage("4050", false);
        objectType = CONTROLFILE;
      }
    }
    // set up label from strings
    VtxConstrainedMLLabel mainDescriptionLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
        description);
    mainDescriptionLabel.setMinimumPreferred(true);
    mainDescriptionLabel.setFullJustification(false);
    mainDescriptionLabel.setAlignment(1);

    // REMAINDER ends the row, so the description gets a full-width row of its own above whatever
    // the state branches add.
    _addComponent(generalPanel, mainDescriptionLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
        1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10, 0, 10, 10), 0,
        0, 1, 0);

    // Adding panel for autobackup if database is in nomount mode
    if (dbState.equals(NOMOUNT))
    {
            // The recover object decides whether catalog configuration is available. The result is
            // kept in hasConfigUsingRC for initializePage and setDescription.
            if (_obj.hasConfigUsingRC())
            {
               hasConfigUsingRC = true;
               String strpfileComnds = m_msgBundle.getMessage("5057", false);

               // When the backup configuration does not use the catalog, a second message is
               // appended on a new line of the same label.
               if (!_obj.isUseRCInBackupConfiguration()) {
               strpfileComnds = strpfileComnds+"\n"+m_msgBundle.getMessage("4047", false);
               }
               VtxConstrainedMLLabel infoForRC = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),strpfileComnds);
               infoForRC.setMinimumPreferred(true);
               infoForRC.setFullJustification(false);
               infoForRC.setAlignment(1);

               _addComponent(generalPanel, infoForRC, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                     1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10, 10, 10, 10), 0,
                     0, 1.0, 1.0);
            }
            else {
                  // Recording false here is what allows initializePage and setDescription to use
                  // _idField and _formatField later.
                  hasConfigUsingRC = false;
                  createPanelForAutobackup(generalPanel);
            }

              String instructionsString = m_msgBundle.getMessage("4158", false);
              VtxConstrainedMLLabel startupInstruction = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                instructionsString);
             startupInstruction.setMinimumPreferred(true);
             startupInstruction.setFullJustification(false);
             startupInstruction.setAlignment(1);

                 _addComponent(generalPanel, startupInstruction, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                    1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10, 10, 0, 0), 0,
                    0, 0, 0);
     }
    else if (dbState.equals(MOUNT))
    {
      if (dbMode.equals(ARCHIVELOG))
      {
        createChoicePanel(generalPanel);
      }
      else if (dbMode.equals(NOARCHIVELOG))
      { // there's only one operation possible
        // A mounted NOARCHIVELOG database offers only restore. bRestore is preset here, and
        // bRecover keeps its default false because no checkbox exists to change it.
        bRestore = true;

        String strDesc = m_msgBundle.getMessage("4049", false);
        VtxConstrainedMLLabel noArchiveDescriptionLabel = new VtxConstrainedMLLabel(WordWrapper
            .getTextWrapper(), strDesc);
        noArchiveDescriptionLabel.setMinimumPreferred(true);
        noArchiveDescriptionLabel.setFullJustification(false);
        noArchiveDescriptionLabel.setAlignment(1);
        _addComponent(generalPanel, noArchiveDescriptionLabel, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
            new Insets(10, 10, 10, 10), 0, 0, 1, 1);
      }
    }
    else if (dbState.equals(OPEN))
    {
      createChoicePanel(generalPanel);
    }

    // generalPanel holds everything built above and fills mainPanel's row with weight 1 in both
    // directions.
    _addComponent(mainPanel, generalPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
        1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE,
        GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 1, 1);


  }

  /**
   * The cast requires p to use a GridBagLayout. Note that gridh comes before gridw: callers pass
   * REMAINDER as gridw to close a row and RELATIVE to leave room for the next component on the
   * same row.
   */
  private void _addComponent(Container p, Component comp, int anchor, int fill, int gridh, int gridw,
      int gridx, int gridy, Insets inset, int padx, int pady, double wx, double wy)
  {
    GridBagLayout gridBag = (GridBagLayout) p.getLayout();
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.anchor = anchor;
    constraints.fill = fill;
    constraints.gridheight = gridh;
    constraints.gridwidth = gridw;
    constraints.gridx = gridx;
    constraints.gridy = gridy;
    constraints.insets = inset;
    constraints.ipadx = padx;
    constraints.ipady = pady;
    constraints.weightx = wx;
    constraints.weighty = wy;
    gridBag.setConstraints(comp, constraints);
    p.add(comp);
  }

  /**
   * Builds the ARCHIVELOG choices. The default checkbox starts selected and sits outside the group
   * box. Restore, recover and block recovery sit inside a titled group box. All four share
   * checkGroup, and each has a description label indented by 10 pixels.
   */
  private void createChoicePanel(EwtContainer p)
  {
    // create checkboxes, put them in a checkgroup
    LWCheckboxGroup checkGroup = new LWCheckboxGroup();

    _defaultChkbox = new LWCheckbox(m_msgBundle.getMessage("4159",false), checkGroup, true);
    _defaultChkbox.addItemListener(this);
    _addComponent(p, _defaultChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
        GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 0, 0);

    // Set the description label for the default
    String strDesc = "";
    // The default option's description depends on whether the database is open or mounted. For any
    // other state it stays empty.
    if (dbState.equals(OPEN))
    {
      strDesc = m_msgBundle.getMessage("4160", false);
    }
    else if (dbState.equals(MOUNT))
    {
      strDesc = m_msgBundle.getMessage("4161", false);

    }
    VtxConstrainedMLLabel chkDescLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), strDesc);
    chkDescLabel.setMinimumPreferred(true);
    chkDescLabel.setFullJustification(false);
    chkDescLabel.setAlignment(1);
    _addComponent(p, chkDescLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
        GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 10, 0, 0), 0, 0, 0, 0);

    EwtContainer groupContainer = new EwtContainer();
    groupContainer.setLayout(gbl);

    // Put it in a container
    LWLabel groupLabel = new LWLabel( m_msgBundle.getMessage("4162", false));
    GroupBoxContainer customGroup = new GroupBoxContainer(groupLabel, groupContainer);

    _restoreChkbox = new LWCheckbox( m_msgBundle.getMessage("4163",false), checkGroup, false);
    _restoreChkbox.addItemListener(this);
    _addComponent(groupContainer, _restoreChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
        1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 0,
        0);
    // Set the label for the Restore option
    strDesc = m_msgBundle.getMessage("4164",false);
    VtxConstrainedMLLabel restoreDescLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
        strDesc);
    restoreDescLabel.setMinimumPreferred(true);
    restoreDescLabel.setFullJustification(false);
    restoreDescLabel.setAlignment(1);
    _addComponent(groupContainer, restoreDescLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
        1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 10, 0, 0), 0, 0,
        0, 0);

    _recoverChkbox = new LWCheckbox( m_msgBundle.getMessage("4165",false), checkGroup, false);
    _recoverChkbox.addItemListener(this);
    _addComponent(groupContainer, _recoverChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
        1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 0,
        0);

    // Set the label for the Recover option
    strDesc = m_msgBundle.getMessage("4166",false);

    VtxConstrainedMLLabel recoverDescLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
        strDesc);
    recoverDescLabel.setMinimumPreferred(true);
    recoverDescLabel.setFullJustification(false);
    recoverDescLabel.setAlignment(1);
    _addComponent(groupContainer, recoverDescLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
        1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 10, 0, 0), 0, 0,
        0, 0);

    // Selecting this checkbox switches objectType to DATABLOCKS in itemStateChanged, which
    // getNextPageIndex routes to its own page.
    _bmrChkbox = new LWCheckbox( m_msgBundle.getMessage("4106",false), checkGroup, false);
    _bmrChkbox.addItemListener(this);
    _addComponent(groupContainer, _bmrChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1,
        GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 0, 0);

    // Set the label for the BMR option
    strDesc = m_msgBundle.getMessage("4167",false);

    VtxConstrainedMLLabel bmrDescLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), strDesc);
    bmrDescLabel.setMinimumPreferred(true);
    bmrDescLabel.setFullJustification(false);
    bmrDescLabel.setAlignment(1);
    // This last label has weighty 1, so it takes the spare vertical space in the group box and
    // keeps the rows packed at the top.
    _addComponent(groupContainer, bmrDescLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1,
        GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 10, 0, 0), 0, 0, 0,
        1);
    // constrain checkbox container
    _addComponent(p, customGroup, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
        GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 0, 0, 0), 0, 0, 1, 1);

  }

  // Panel for Autobackup specification.
  private void createPanelForAutobackup(EwtContainer p)
  {

    String descStr = "";

    descStr =  m_msgBundle.getMessage("5003",false);

    String restoreDescStr = m_msgBundle.getMessage("4168",false);
    // The two messages are joined with a space into a single wrapped label.
    descStr = descStr + " "+ restoreDescStr;
    VtxConstrainedMLLabel descLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),descStr);
    descLabel.setMinimumPreferred(true);
    descLabel.setFullJustification(false);
    descLabel.setAlignment(1);
    _addComponent(p, descLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
        1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10, 10, 0, 0), 0,
        0, 0, 0);

    String descStr1 = m_msgBundle.getMessage("4169",false);
    VtxConstrainedMLLabel label1 = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),descStr1);
    label1.setMinimumPreferred(true);
    label1.setFullJustification(false);
    label1.setAlignment(1);
    _addComponent(p, label1, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
        1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10, 10, 0, 0), 0,
        0, 0, 0);

    String dbidLabelStr = m_msgBundle.getMessage("4170",false);
    LWLabel dbidLabel = new LWLabel(dbidLabelStr);

    _addComponent(p, dbidLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
        1, GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
        GridBagConstraints.RELATIVE, new Insets(10, 10, 0, 0), 0,
        0, 0, 0);

    _idField = new LWTextField();
    dbidLabel.setLabelFor(_idField);
    _addComponent(p, _idField, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
        1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10, 10, 0, 0), 0,
        0, 0, 0);

    String autobackupLabelStr = m_msgBundle.getMessage("4171",false);
    LWLabel autobackupLabel = new LWLabel(autobackupLabelStr);
    _addComponent(p,autobackupLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,1,
                  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                  new Insets(10, 10, 0, 0), 0, 0, 0, 0);

    _formatField = new LWTextField();
    autobackupLabel.setLabelFor(_formatField);
    _addComponent(p,_formatField,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,1,
                  GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
                  new Insets(10, 10, 0, 0), 0,0,0,0);

   }

// ---------------------------------------------------------------------------
  protected void initializePage()
  {
    try
    {
      _obj.isCreating();
      _obj.init(1);
      // Runs on a NoArchive DB or a DB in nomount
      if (!dbMode.equals(ARCHIVELOG) || dbState.equals(NOMOUNT))
      {
        if (dbState.equals(NOMOUNT))
        {
          bRestore = true;
          bRecover = false;
          // Without catalog configuration the fields exist and are loaded from the recover object.
          if (!hasConfigUsingRC) {

                _idField.setText(Long.toString(_obj.getDBID()));
                String autobackupFormat = _obj.getAutobackupFormat();
                // An empty format is shown as the placeholder message 4172. setDescription
                // recognises that text and does not write it back as the format.
                if (autobackupFormat.equals("")) {
                 _formatField.setText(m_msgBundle.getMessage("4172",false));
                }
                else
                {
                 _formatField.setText(autobackupFormat);
                }
          }
        }
      }
      else
      { // This will only be run on a DB in archivelog mode
        // ARCHIVELOG: restores the choice saved in clientObj so that a revisited page shows it
        // again. Example: restore true and recover false checks only the restore box; objectType
        // DATABLOCKS checks only the block recovery box.
        objectType = clientObj.getObjectSelectionType();
        bRestore = clientObj.isRestoreObject();
        bRecover = clientObj.isRecoverObject();
        _defaultChkbox.setState(bRestore && bRecover && !objectType.equals(DATABLOCKS));
        _restoreChkbox.setState(bRestore && !bRecover);
        _recoverChkbox.setState(!bRestore && bRecover);
        // BMR is enabled only for 9.0 dbs or above.
        _bmrChkbox.setEnabled(_obj.compareDBVersionTo("9.0") >= 0);
        _bmrChkbox.setState(objectType.equals(DATABLOCKS));
      }
    }
    catch (VboInitFailureException ViFE)
    {
        VxxtTRACE.out("VboInitFailureException: VtorRecoverWizardObjectChoice.initializePage: "
          + ViFE.getMessage());
        VxxtTRACE.stackTrace(ViFE);
    }
    catch (VboInsufficientInitException ViIE)
    {
        VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardOperationChoice.initializePage: "
          + ViIE.getMessage());
        VxxtTRACE.stackTrace(ViIE);
    }
    catch (VdbSQLException sqlE)
    {
        VxxtTRACE.out("VdbSQLException: VtorBackupWizardObjectChoice.initializePage: "
          + sqlE.reason);
        VxxtTRACE.stackTrace(sqlE);
    }
    catch (VdbLostConnectionException conE)
    {
        VxxtTRACE.out("VdbLostConnectionException: VtorBackupWizardObjectChoice.initializePage: "
          + conE.reason);
        VxxtTRACE.stackTrace(conE);
    }
    // The null check limits this to the choice panel, the only layout with checkboxes. In
    // read-only mode the argument is false, so all four checkboxes are disabled.
    if(clientObj.isWizardReadOnly() && _defaultChkbox != null)
		  enableControlsForConsole(!clientObj.isWizardReadOnly());

    setInitialFocus();
  }

// ---------------------------------------------------------------------------
  public void itemStateChanged(ItemEvent event)
  {
    final int SELECTED = 1;
    Object src;

    src = event.getSource();


    if (event.getStateChange() == SELECTED)
    {
      if (src == _defaultChkbox)
      { // Restore and recover database
        objectType = DATABASE;
        bRestore = true;
        bRecover = true;
      }
      else if (src == _restoreChkbox)
      { // Restore database only
        objectType = DATABASE;
        bRestore = true;
        bRecover = false;
      }
      else if (src == _recoverChkbox)
      { // Recover database only
        objectType = DATABASE;
        bRestore = false;
        bRecover = true;
      }
      else if (src == _bmrChkbox)
      { // block media recovery
        objectType = DATABLOCKS;
        bRestore = true;
        bRecover = true;
      }
    }
  }

  // ---------------------------------------------------------------------------
  public void setInitialFocus(){
  	if (_obj.isCreating())
    {
    }
  }

  // ---------------------------------------------------------------------------
  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtorRecoverWizardOperationChoice");
  }

  /**
   * Ctrl+Tab and Shift+Tab are consumed and move focus forward or back. Plain Tab
   * is left to default handling.
   */
  public void keyPressed(KeyEvent e){
    if (e.getKeyCode() == KeyEvent.VK_TAB)
    {
    	// Ctrl is tested before Shift, so Ctrl+Shift+Tab moves focus forward, not back.
    	if ((e.getModifiers() & InputEvent.CTRL_MASK) > 0)
    	{
   			e.consume();
   			e.getComponent().transferFocus();
    	}
    	else if ((e.getModifiers() & InputEvent.SHIFT_MASK) > 0)
    	{
   			e.consume();
   			e.getComponent().transferFocusBackward();
    	}
    }
  }
    public void keyReleased(KeyEvent e){}
    public void keyTyped(KeyEvent e){}

  // ---------------------------------------------------------------------------
  private void _debug(String s)
  {
  }

  /**
   * Stores this page's index in clientObj before choosing, so that the next page's
   * getPreviousPageIndex can return here. Tests run in order: CONTROLFILE gives 10, DATABLOCKS
   * gives 7, NOARCHIVELOG gives 10, anything else gives 2. Example: mounted NOARCHIVELOG has
   * objectType DATABASE, fails the first two tests and returns 10.
   */
  public int getNextPageIndex()
  {
     int index=-1;
     int currPage = this.getIndex();
     clientObj.saveCurrentPageIndex(currPage);

     if(objectType.equals(CONTROLFILE))
        index=10;
     else if(objectType.equals(DATABLOCKS))  // BMR option
        index=7;
     else if(dbMode.equals(NOARCHIVELOG))
     {   
        index=10;
     }   
     else { // database in archivelog mode
           index=2;
     }

     return index;
   }


 /**
  * Reads the index saved by an earlier page, then removes it from clientObj, so each backward step
  * consumes one saved entry.
  */
 public int getPreviousPageIndex()
   {
    int prevIndex=clientObj.getPreviousPageIndex();
    clientObj.removePreviousPageIndex();
    return prevIndex;
   }

  /**
   * Requires all four checkboxes to exist, which is why the caller checks _defaultChkbox for null
   * first.
   */
  private void enableControlsForConsole(boolean enable){
    _defaultChkbox.setEnabled(enable);
    _restoreChkbox.setEnabled(enable);
    _recoverChkbox.setEnabled(enable);
    _bmrChkbox.setEnabled(enable);
  }
   // ---------------------------------------------------------------------------
  private long getLongFromTextField(LWTextField tf)
  {
    long i=0 ;
    String iString = tf.getText();
    AppAlert alert ;

    if((iString != null) && (!iString.equals("")))
    {
      try
      {
        i = Long.valueOf(iString).longValue();
      }
      catch (java.lang.NumberFormatException exc)
      {
        VxxtTRACE.out("VtorRecoverWizardUntilPage.getLongFromTextField() "+ exc.getMessage());
      }
      if( i == 0)
      {
         tf.setText("1");
         i = 1;
        alert = new AppAlert(new BufferedFrame(),0,1);
        alert.setMessage(m_msgBundle.getMessage("4104",false));
        alert.runAlert();
       }
     }
    else
    {
      tf.setText("1");
      i = 1;
     alert = new AppAlert(new BufferedFrame(),0,1);
        alert.setMessage(m_msgBundle.getMessage("4103",false));
      alert.runAlert();
    }
    return i;
  }

  /**
   * The choice is saved on going back as well, so clientObj still holds it when initializePage
   * runs on a later visit.
   */
  public void onPreviousPage()
  {
    if(_obj == null)
      return;

    setDescription();

  }


  public void wizardValidatePage(WizardEvent event)
  {
    if(_obj == null)
      return;

    setDescription();
  }

  /**
   * Writes objectType, bRestore and bRecover to clientObj. For a CONTROLFILE choice without
   * catalog configuration, it also sets the DBID and the autobackup format on the recover object.
   * It then picks a default job description by objectType, but only if the user has not edited the
   * description and the wizard was not launched from the console.
   */
  private void setDescription()
  {
    try
    {
      clientObj.setObjectSelectionType(objectType);
      clientObj.setRestoreObject(bRestore);
      clientObj.setRecoverObject(bRecover);

      // Set the values of DBID and the autobackup format.
       if(objectType.equals(CONTROLFILE) && ! hasConfigUsingRC)
       {
              // The DBID goes through getLongFromTextField, so an empty or invalid field is stored
              // as 1 after an alert.
              _obj.setDBID(getLongFromTextField(_idField));
              // Leaving the placeholder text in the field keeps the object's current format.
              if (!_formatField.getText().equals(m_msgBundle.getMessage("4172",false)))
                  _obj.setAutobackupFormat(_formatField.getText());
       }

      if(!_obj.isDescriptionFieldChanged() && !clientObj.isLaunchedFromConsole())
      {
         if (objectType.equals(DATABASE))
         {
            _obj.setJobDescription(m_msgBundle.getMessage("5046",false));
         }
         else if (objectType.equals(CONTROLFILE))
         {
            _obj.setJobDescription(m_msgBundle.getMessage("5049",false));
         }
         else if (objectType.equals(DATABLOCKS))
           {
            _obj.setJobDescription(m_msgBundle.getMessage("4126",false));
         }
       }
    }
    catch(VboInsufficientInitException ViIE)
    {
        VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardOperationChoice.setDescription: "
          + ViIE.getMessage());
        VxxtTRACE.stackTrace(ViIE);
     }

  }


}
