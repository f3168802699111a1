/*
 * Wizard page on which the user chooses what a backup covers and whether obsolete backups are
 * deleted, writing each choice into the shared backup object and wizard object. onCreatePage reads
 * the archivelog mode once and builds the whole-database, tablespace, datafile (with image-copy
 * option) and archivelog choices only in that mode; otherwise it shows text alone. initializePage
 * must follow it, restoring checkboxes from the saved selection type or, without archivelog mode,
 * forcing a whole-database cold backup. Item events then update selection type, archive selection
 * type, the must-finish flag and the default job description, and getNextPageIndex branches on the
 * checked choice.
 */
package oracle.sysman.vto.vtor;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vbo.vbor.VborBackupObjectHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Backup wizard page that allows the user to select the database objects
 * to be backed up.
 */

public class VtorBackupWizardObjectChoice extends VtoDBDynamicWizardPage
   implements FocusListener, ItemListener, KeyListener,
      ActionListener
{

  /**
   * These five are created only in archivelog mode and stay null otherwise, so every use is
   * guarded by isDatabaseArchivelog; the database, tablespaces, datafiles and archive boxes share
   * one LWCheckboxGroup and act as radio buttons, while the image-copy box is free-standing. The
   * delete-obsolete box is always created.
   */
  private LWCheckbox _databaseChkbox          = null;
  private LWCheckbox _tablespacesChkbox       = null;
  private LWCheckbox _datafilesChkbox         = null;
  private LWCheckbox _imagecopyChkbox         = null;
  private LWCheckbox _archiveChkbox           = null;
  private LWCheckbox _deleteObsChkbox         = null;

  // header labels above the choices; nlsLabel is only shown if the
  // database selected for backup is in no-archivelog mode.
  private LWLabel nlsLabel = null;
  /**
   * Holds the mode-dependent text: message 3052 in archivelog mode, 4071 otherwise.
   */
  private VtxConstrainedMLLabel nlsLabel1 = null;

  /**
   * One layout instance serves container2, container3 and container4; _addComponent registers
   * constraints per component on whichever container it is given.
   */
  private GridBagLayout gbl = new GridBagLayout();

  /**
   * Set in initializePage from the backup object; when true the image-copy box is kept disabled,
   * and unchecked for datafiles.
   */
  private boolean isApplianceDatabase;
  /**
   * Set once in onCreatePage and read afterwards by initializePage, item events, navigation and
   * enabling, so onCreatePage must run first.
   */
  private boolean isDatabaseArchivelog;

  private ImageCanvas _image;

  private VborBackupObject _obj;
  
  private VtorBackupWizardObject vtoObj;

  // For Localization - Supporting classes
  private  static MessageBundle               m_msgBundle =
      new MessageBundle("Vtor");

  private ImageBundle             m_imgBundle; // my object's ImageBundle

  /**
   * Title from message 3051; vtoObj stays null with this constructor, yet initializePage, the
   * event handlers and navigation all dereference it.
   */
  public VtorBackupWizardObjectChoice(VborBackupObject obj)
  {
    super(m_msgBundle.getMessage(
          "3051",
          false),obj);
    _obj    = obj;
  }

  public VtorBackupWizardObjectChoice(VborBackupObject obj,
                                      VtorBackupWizardObject vtoO){
    this(obj);
    vtoObj = vtoO;
  }

  private ImageBundle getImgBundle()
  {
    if (m_imgBundle == null)
    {
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
    }
    return m_imgBundle;
  }

  public void setObject(VboObject obj)
  {
    _obj = VborBackupObjectHelper.narrow(obj);
  }

  protected VboObject getObject()
  {
    return (VboObject)_obj;
  }

  public void onSetActive() // Called when this is the Active page
  {
    super.onSetActive();
  }

  protected void onCreatePage()
  {
    // The titled panel and image panel come from the base class; everything built below sits in
    // its Center region via container2.
    EwtContainer container = this.createTitledPanel();
    Image img = new ImageBundle(this.getImageLoader(), "Vtor").
             getImage("1008");
    this.createPagePanel( img, container );

    // container3 will be added to container2
    EwtContainer container2 = new EwtContainer();
    container2.setLayout(gbl);
    container.add(container2, "Center");

    // container3 will contain the different possible choices for what to be
    // selected as the backup.
    EwtContainer container3 = new EwtContainer();
    container3.setLayout(gbl);

    String nlsText1 = "";
    // the label displayed will be different depending on whether archivelog
    // mode is enabled or not.
    if (_obj.isDatabaseArchivelog())
    {
      isDatabaseArchivelog = true;
      nlsText1 = m_msgBundle.getMessage(
          "3052", false);
    }
    else
    {
      // no archivelog mode
      isDatabaseArchivelog = false;
      String nlsLabelText = m_msgBundle.getMessage(
            "4070", false);
      // This extra header exists only in no-archivelog mode and gets weighty 1, so it absorbs
      // spare vertical space in container3.
      nlsLabel = new LWLabel(nlsLabelText);
      _addComponent(container3, nlsLabel,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                    GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10, 10, 0, 10),
                    GridBagConstraints.NONE, 0, 1., 1.);

      nlsText1 = m_msgBundle.getMessage(
            "4071", false);
    }

    // Wrapped label placed below any header, centred and spanning the row.
    nlsLabel1 = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), nlsText1);
    nlsLabel1.setMinimumPreferred(true);
    nlsLabel1.setFullJustification(false);
    nlsLabel1.setAlignment(Label.CENTER);

    _addComponent(container3, nlsLabel1,
    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
    GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10, 10, 10, 10),
    GridBagConstraints.NONE, 0, 1., 0.);


    // The other radio button choices are not displayed if archivelog is not supported
    if (isDatabaseArchivelog)
    {
      // radio button choicegroup
      LWCheckboxGroup checkboxGroup = new LWCheckboxGroup();

      // whole database
      _databaseChkbox = new LWCheckbox(m_msgBundle.getMessage(
               "3053", false),
               checkboxGroup, true);
      // Each choice registers this page as listener; itemStateChanged routes by comparing the
      // event source with these fields.
      _databaseChkbox.addItemListener(this);
      _addComponent(container3, _databaseChkbox,
               GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
               GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10, 20, 0, 20),
               GridBagConstraints.NONE, 0, 0.,0.);

      // tablespaces
      _tablespacesChkbox= new LWCheckbox(m_msgBundle.getMessage(
               "3055", false),
               checkboxGroup, true);
      _tablespacesChkbox.addItemListener(this);
      _addComponent(container3, _tablespacesChkbox,
               GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
               GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10, 20, 0, 20),
               GridBagConstraints.NONE, 0, 0., 0.);

      // datafiles
      _datafilesChkbox= new LWCheckbox(m_msgBundle.getMessage(
               "3056", false),
               checkboxGroup, true);
      _datafilesChkbox.addItemListener(this);
      _addComponent(container3, _datafilesChkbox,
               GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
               GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10, 20, 0, 20),
               GridBagConstraints.NONE, 0,0.,0.);

      // datafiles image copy
      _imagecopyChkbox = new LWCheckbox(m_msgBundle.getMessage(
               "3110", false));
      _imagecopyChkbox.addItemListener(this);
      // A left inset of 40 instead of 20 indents the image-copy box under the datafiles choice.
      _addComponent(container3, _imagecopyChkbox,
               GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
               GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10, 40, 0, 20),
               GridBagConstraints.NONE, 0, 0., 0.);

      // archivelog
      _archiveChkbox = new LWCheckbox(m_msgBundle.getMessage(
               "3057", false),
               checkboxGroup, true);
      _archiveChkbox.addItemListener(this);
      _addComponent(container3, _archiveChkbox,
               GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
               GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10, 20, 0, 20),
               GridBagConstraints.NONE, 0,0., 0.);
    }

    // container3
    _addComponent(container2, container3,
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0),
            GridBagConstraints.NONE, 0,
            1., 1.);


    // this container will contain the checkbox for deleting the obsolete backups
    // and its explanation.
    EwtContainer container4 = new EwtContainer();
    container4.setLayout(gbl);

    // This checkbox is only enabled if a retention policy is set.
    _deleteObsChkbox= new LWCheckbox(m_msgBundle.getMessage(
             "3143", false), false);
    // Starts unchecked; initializePage later copies the backup object's delete-obsolete flag into
    // it and enables it only when a retention policy is set.
    _deleteObsChkbox.addItemListener(this);
    _addComponent(container4, _deleteObsChkbox,
          GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
          GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(20, 10, 5, 10),
          GridBagConstraints.NONE, 0,0., 0.);

    // Explanatory text under the delete-obsolete box, wrapped and centred like nlsLabel1.
    VtxConstrainedMLLabel nlsLabel2 = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
          m_msgBundle.getMessage(
             "3144", false));

    nlsLabel2.setMinimumPreferred(true);
    nlsLabel2.setFullJustification(false);
    nlsLabel2.setAlignment(Label.CENTER);

    _addComponent(container4, nlsLabel2,
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 10, 0, 10),
            GridBagConstraints.NONE, 0,0., 0.);


    // container4 follows container3 in container2 with the same weights of 1, so both share spare
    // space.
    _addComponent(container2, container4,
                  GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0),
                  GridBagConstraints.NONE, 0,
                  1., 1.);
  }


  /**
   * Casts the container's layout, so the container must already use a GridBagLayout. Parameter
   * order is gridheight before gridwidth: every caller passes 1 then REMAINDER, giving each
   * component one row spanning the full width, so components stack vertically in the order added.
   */
  private void _addComponent(Container container, Component component, int anchor, int fill,
      int gridheight, int gridwidth, int gridx, int gridy, Insets insets,
      int ipadx, int ipady, double weightx, double weighty)
      {
          GridBagLayout gridbaglayout = (GridBagLayout)container.getLayout();
          GridBagConstraints gridbagconstraints = new GridBagConstraints();
          gridbagconstraints.anchor = anchor;
          gridbagconstraints.fill = fill;
          gridbagconstraints.gridheight = gridheight;
          gridbagconstraints.gridwidth = gridwidth;
          gridbagconstraints.gridx = gridx;
          gridbagconstraints.gridy = gridy;
          gridbagconstraints.insets = insets;
          gridbagconstraints.ipadx = ipadx;
          gridbagconstraints.ipady = ipady;
          gridbagconstraints.weightx = weightx;
          gridbagconstraints.weighty = weighty;
          // setConstraints stores a copy of the constraints, so each call's fresh
          // GridBagConstraints is not shared between components.
          gridbaglayout.setConstraints(component, gridbagconstraints);
          container.add(component);
      }


  protected void initializePage()
  {
    try
    {
      // initialize the VborBackupObject so that set methods for the object will work.
      _obj.isCreating();
      _obj.init(1);

       // Read here rather than in onCreatePage; onDatafilesChkbox and enableControlsForConsole
       // rely on it.
       isApplianceDatabase = _obj.isApplianceDatabase();

       if (isDatabaseArchivelog)
       {
         // The saved type is compared against four literals; a value matching none leaves the
         // boxes as created and the must-finish flag unchanged.
         String objectSelectionType= vtoObj.getObjectSelectionType();

         // If last time we selected whole database then it should be reflected
         if (objectSelectionType.equals("database"))
         {
           _databaseChkbox.setState(true);
           vtoObj.setMustFinish(false);
           _imagecopyChkbox.setEnabled(false);
         }
         if (objectSelectionType.equals("tablespaces"))
         {
           // An empty selection sets must-finish true: zero selected tablespaces gives true, three
           // give false.
           if ((_obj.getSelectedTablespaces()).length == 0)
           {
             vtoObj.setMustFinish(true);
           }
           else
            vtoObj.setMustFinish(false);

           _tablespacesChkbox.setState(true);
           // Image copy is disabled for tablespaces, yet its state is restored from the object, so
           // a later switch to datafiles keeps the earlier choice.
           _imagecopyChkbox.setEnabled(false);
           _imagecopyChkbox.setState(_obj.isUseImagecopy());
         }
         if (objectSelectionType.equals("datafiles"))
         {
           if ((_obj.getSelectedDatafiles()).length == 0)
           {
             vtoObj.setMustFinish(true);
           }
           else
             vtoObj.setMustFinish(false);

           _datafilesChkbox.setState(true);
           if (isApplianceDatabase) // imagecopy does not exist on appliance
           {
             _imagecopyChkbox.setEnabled(false);
             _imagecopyChkbox.setState(false);
           }
           else
           {
             if (_obj.isUseImagecopy())
               _imagecopyChkbox.setState(true);
             else
               _imagecopyChkbox.setState(false);
           }
         }
         if (objectSelectionType.equals("archivelogs"))
         {
           _archiveChkbox.setState(true);
           _imagecopyChkbox.setEnabled(false);
         }

         // In archivelog mode the default job text is refreshed here for the restored choice.
         setDescription();
       }
       else // db not in archivelog mode
       {
          // for noarchive mode - the default is whole database & cold backup
          vtoObj.setObjectSelectionType("database");
          vtoObj.setArchiveSelType("none");
          vtoObj.setMustFinish(false);
          _obj.setUseColdBackup(true);
       }
       // Reached only if nothing above threw; otherwise the box keeps its unchecked start state.
       _deleteObsChkbox.setState(_obj.getDeleteObsolete());
    }
    catch(VboInitFailureException e)
    {
       VxxtTRACE.out("VboInitFailureException: VtorBackupWizardObjectChoice.initializePage: " +
                     e.getMessage());
       VxxtTRACE.stackTrace(e);
    }
    catch(VboInsufficientInitException e1)
    {
       VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObjectChoice.initializePage: " +
                     e1.getMessage());
       VxxtTRACE.stackTrace(e1);
    }
    // Runs even after a traced exception. In read-only mode every created control is disabled;
    // otherwise only the delete-obsolete box is enabled here, depending on the retention policy.
    if (vtoObj.isWizardReadOnly())
    {
      // read-only wizard: disable all the GUI elements right away.
      enableControlsForConsole(!(vtoObj.isWizardReadOnly()));
    }
    else
    {
      _deleteObsChkbox.setEnabled(vtoObj.isRetentionPolicySet());
    }
    setInitialFocus();
  }  //initializePage()

  public void focusGained(FocusEvent e)
  {
  }

  public void focusLost(FocusEvent e)
  {
  }
  
  /**
   * Delete-obsolete changes are handled in either mode. For the grouped choices only SELECTED
   * events act, so the DESELECTED event of the previously checked box is ignored; the image-copy
   * box reacts to both and passes its new state.
   */
  public void    itemStateChanged(ItemEvent ItemEvent)
  {
     Object src = ItemEvent.getSource();

     {
       if (src == _deleteObsChkbox)
       {
         onDeleteObsChkbox();
       }
       if (isDatabaseArchivelog)
       {
         boolean isCheckboxChecked = false;
         if (ItemEvent.getStateChange()  ==  ItemEvent.SELECTED)
         {
           isCheckboxChecked   =   true;
         }

         if(isCheckboxChecked && (src == _databaseChkbox))
         {
           onDatabaseChkbox();
         }
         else if(isCheckboxChecked && (src == _tablespacesChkbox))
         {
           onTablespacesChkbox();
         }
         else if(isCheckboxChecked && (src == _datafilesChkbox))
         {
           onDatafilesChkbox();
         }
         else if(src == _imagecopyChkbox)
         {
           onImagecopyChkbox(isCheckboxChecked);
         }
         else if(isCheckboxChecked && (src == _archiveChkbox))
         {
           onArchiveChkbox();
         }
       }
     }
  }

  /**
   * Whole-database and archivelog choices both set archive selection to all and must-finish to
   * false, and switch image copy off and disable it.
   */
  private void onDatabaseChkbox()
  {
     try
     {
       _imagecopyChkbox.setEnabled(false);
       vtoObj.setObjectSelectionType("database");
       // archiveLog selection type set to all as default
       // and mustFinish should set to false
       vtoObj.setArchiveSelType("all");
       _obj.setUseImagecopy(false);
       vtoObj.setMustFinish(false);   
     }
     catch(VboInsufficientInitException e1)
     {
       VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObjectChoice.onDatabaseChkbox: " +
                     e1.getMessage());
       VxxtTRACE.stackTrace(e1);
     }
     setDescription();
  }

  private void onTablespacesChkbox()
  {
     try
     {
       _imagecopyChkbox.setEnabled(false);
       vtoObj.setObjectSelectionType("tablespaces");
       // archiveLog selection type set to none as default
       // and mustFinish should set depending on whether tablespaces are selected 
       vtoObj.setArchiveSelType("none");
       _obj.setUseImagecopy(false);

       // Same rule as in initializePage: zero selected tablespaces sets must-finish true, any
       // other count false.
       int length = _obj.getSelectedTablespaces().length;

       if (length == 0)
       {
         vtoObj.setMustFinish(true);
       }
       else
         vtoObj.setMustFinish(false);
     }
     catch(VboInsufficientInitException e1)
     {
       VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObjectChoice.onTablespacesChkbox: " +
                     e1.getMessage());
       VxxtTRACE.stackTrace(e1);
     }
     setDescription();
  }

  // _imagecopyChkbox has been disabled for appliance
  private void onDatafilesChkbox()
  {
    try
    {
      // Only the datafiles choice can enable image copy, and only for non-appliance databases.
      _imagecopyChkbox.setEnabled((isApplianceDatabase == false));

      vtoObj.setObjectSelectionType("datafiles");
      // archiveLog selection type set to none as default
      // and mustFinish should set depending on whether datafiles are selected
      vtoObj.setArchiveSelType("none");
      // Applies the box's current state, so a value checked earlier or restored in initializePage
      // takes effect again when datafiles is reselected.
      _obj.setUseImagecopy(_imagecopyChkbox.getState());
      int length = _obj.getSelectedDatafiles().length;
      if (length == 0)
      {
         vtoObj.setMustFinish(true);
      }
      else
        vtoObj.setMustFinish(false);      
      // Inside the try here, so the description is not refreshed if a setter throws.
      setDescription();
    }
    catch(VboInsufficientInitException e1)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObjectChoice.onDatafilesChkbox: " +
                     e1.getMessage());
      VxxtTRACE.stackTrace(e1);
    }
  }

  private void onImagecopyChkbox(boolean isCheckboxChecked)
  {
    try
    {
      // Only the flag changes; selection type, must-finish and the job description are left as
      // they are.
      _obj.setUseImagecopy(isCheckboxChecked);
    }
    catch(VboInsufficientInitException e1)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObjectChoice.onImagecopyChkbox: " +
                     e1.getMessage());
      VxxtTRACE.stackTrace(e1);
    }
  }

  private void onArchiveChkbox()
  {
    try
    {
       _imagecopyChkbox.setEnabled(false);
       vtoObj.setObjectSelectionType("archivelogs");
       // archiveLog selection type set to all as default
       // and mustFinish should set to false
       vtoObj.setArchiveSelType("all");
       _obj.setUseImagecopy( false);
       vtoObj.setMustFinish(false);
    }
    catch(VboInsufficientInitException e1)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObjectChoice.onArchiveChkbox: " +
                     e1.getMessage());
      VxxtTRACE.stackTrace(e1);
    }
    setDescription();
  }

  private void onDeleteObsChkbox()
  {
    try
    {
    // Copies the box's current state, which equals the new state of the toggle that fired the
    // event.
    _obj.setDeleteObsolete(_deleteObsChkbox.getState());
    }
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObjectChoice.onDeleteObsChkbox: " +
                     e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    setDescription();
    return;
  }

  public void setInitialFocus()
  {
     if ( _obj.isCreating() )
     {
     }
  }
 
  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtorBackupWizardObjectChoice");
  }

  /**
   * Ctrl+Tab and Shift+Tab are both consumed and move focus forward or back. A plain Tab is left to
   * default handling.
   */
  public void keyPressed(KeyEvent e)
  {
     if ( e.getKeyCode() == KeyEvent.VK_TAB )
     {
        // Ctrl is tested first, so Ctrl+Shift+Tab moves focus forward, not back.
        if ( (e.getModifiers() & KeyEvent.CTRL_MASK ) > 0 )
        {
           e.consume();
           e.getComponent().transferFocus();
        }
        else if( (e.getModifiers() & KeyEvent.SHIFT_MASK ) > 0 )
        {
           e.consume();
           e.getComponent().transferFocusBackward();
        }
     }
  }

  public void keyReleased(KeyEvent e)
  {
  }


  public void keyTyped(KeyEvent e)
  {
  }

  public void actionPerformed(ActionEvent e)
  {
  }

  private void _debug( String text )
  {
     System.out.println(text);
  }

  /**
   * In archivelog mode the first checked group box decides: database or archivelogs give 5,
   * tablespaces 3, datafiles 11 with image copy or 4 without; if none is checked the result stays
   * -1.
   */
  public int getNextPageIndex()
  {
    int pageIndex = -1;

    // save this page id
    int myIndex = this.getIndex();
    vtoObj.saveCurrentPageIndex(myIndex);

    if (isDatabaseArchivelog)
    {
      // whole database
      if (_databaseChkbox.getState())
      {
        pageIndex = 5;
      }
      // tablespaces
      else if (_tablespacesChkbox.getState())
      {
        pageIndex = 3;
      }
      // datafiles
      else if (_datafilesChkbox.getState())
      {
        if(_imagecopyChkbox.getState()) // image copy
        {
          pageIndex = 11;
        }
        else
        {
          pageIndex = 4;
        }
      }
      else if (_archiveChkbox.getState()) // archivelogs only
      {
        pageIndex = 5;
      }
    }
    else // not archivelog  mode
    {
      // Without archivelog mode the choice boxes do not exist; the result depends only on
      // incremental support, 7 if supported, else 11.
      if (_obj.isIncrementalOptionSupported())
      {
        pageIndex = 7;
      }
      else
      {
        pageIndex = 11;
      }
   }
    return pageIndex;
  }
  /**
   * Reads the last index saved in the shared wizard object, then removes it so repeated Back steps
   * walk further back.
   */
  public int getPreviousPageIndex()
  {
    int previousPageIndex = vtoObj.getPreviousPageIndex();
    vtoObj.removePreviousPageIndex();
    return previousPageIndex;
  }

  /**
   * The mode check avoids the choice boxes, which are null without archivelog mode. Image copy is
   * enabled only when enabled is true and the database is not an appliance.
   */
  private void enableControlsForConsole(boolean enabled)
  {
    if (isDatabaseArchivelog)
    {
      _datafilesChkbox.setEnabled(enabled);
      _tablespacesChkbox.setEnabled(enabled);
      _databaseChkbox.setEnabled(enabled);
      _archiveChkbox.setEnabled(enabled);
      _imagecopyChkbox.setEnabled(enabled && (isApplianceDatabase == false));
    }
    _deleteObsChkbox.setEnabled(enabled);
  }

  /**
   * Overwrites the job description only while it is still default text and the wizard was not
   * launched from the console. The message key follows selection type and archive selection:
   * tablespaces with archive type none gives 5037, any other archive type 5041; whole database
   * outside archivelog mode sets nothing.
   */
  private void setDescription()
  {
    try
    {
      if ( (_obj.isDescriptionFieldChanged() == false) &&
         (vtoObj.isLaunchedFromConsole() == false) ) // i.e default text, not user entered text or not launched from oem
      {
        if (vtoObj.getObjectSelectionType().equals("database"))
        {
          if (isDatabaseArchivelog)
          {
            if (!vtoObj.getArchiveSelType().equals("none"))
              _obj.setJobDescription(m_msgBundle.getMessage("5040",false));
            else
              _obj.setJobDescription(m_msgBundle.getMessage("5036",false));
          }
        }
        else if (vtoObj.getObjectSelectionType().equals("tablespaces"))
        {
          if (!vtoObj.getArchiveSelType().equals("none"))
            _obj.setJobDescription(m_msgBundle.getMessage("5041",false));
          else
            _obj.setJobDescription(m_msgBundle.getMessage("5037",false));
        }
        else if (vtoObj.getObjectSelectionType().equals("datafiles"))
        {
          if (!vtoObj.getArchiveSelType().equals("none"))
            _obj.setJobDescription(m_msgBundle.getMessage("5042",false));
          else
            _obj.setJobDescription(m_msgBundle.getMessage("5038",false));
        }
        else if (vtoObj.getObjectSelectionType().equals("archivelogs"))
        {
          _obj.setJobDescription(m_msgBundle.getMessage("5039",false));
        }
      }
    }
    catch(VboInsufficientInitException e1)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObjectChoice.setDescription: " +
                     e1.getMessage());
      VxxtTRACE.stackTrace(e1);
    }
  }
} // End class definition
