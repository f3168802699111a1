/*
 * Shows a replication master group's master definition site and its other master sites, and lets
 * the user add or remove sites or move the master definition. initializePage loads the group's
 * sites into existing_msites and the table. Add and remove record pending changes in msites_adding
 * and msites_removing, and updateBackend pushes the full resulting site list to the group object.
 * On an existing group, add and remove are refused when the master definition site has changed or
 * objects have pending changes, and add also needs replication suspended. onCreatePage must run
 * before initializePage, because it builds the controls and the table's data source.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolRMBaseObjectHelper;
import oracle.sysman.vbo.vbol.repmgr.PropagationMode;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtl.VtlRepMgrApp;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxl.VxxlMasterSiteList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Registers itself as the listener for its three buttons, for the table grid's row selection and
 * for the table's column resizing.
 */
public class VtolMasterGroupSitesPage extends VtolRMPropertyPage
                                      implements ActionListener, GridRowSelectListener,
                                                 TableResizeListener
{

   private LWLabel                     _masterdefLabel;
   private LWLabel                     _mastersitesLabel;
   private LWTextField                 _masterdefField;

   private LWButton                    _changeButton;
   private LWButton                    _addButton;
   private LWButton                    _removeBtn;

   private  VtxButtonPanel             _buttonPanel;

   private SpreadTable                 _masterSiteList;
   /**
    * Row-header selection model, installed on the table's row header in createMasterSiteTable.
    */
   protected MultipleItemSelection     _masterSiteRowHeaderSelection;
   /**
    * Row model for the table; it is passed to the SpreadTable constructor twice, and rows are
    * added, read and removed through it.
    */
   private VtolMasterSiteDataSource    _masterSiteDataSource;
   private ArrayOneDDataSource         _masterSiteColumnHeaderDS;


   private String    _masterdefText;
   private String    _mastersitesText;
   private String    _showText;
   private String    _addText;
   private String    _removeText;
   private String    _changeText;


   // sites already in the group, and sites pending addition or removal
   private VxxlMasterSiteList existing_msites = new VxxlMasterSiteList();
   private VxxlMasterSiteList msites_adding = new VxxlMasterSiteList();
   /**
    * A site goes into msites_removing only if it is in existing_msites, and into msites_adding
    * only if it is not, so the two pending lists never both hold an existing site.
    */
   private VxxlMasterSiteList msites_removing = new VxxlMasterSiteList();

   // the master definition site as loaded into the page
   private String             original_masterdef;
   /**
    * Set from isOracleVersion("8.0") each time the page is created.
    */
   private boolean _bDB80OrAbove = false;

   private VbolMasterGroup    obj;
   /**
    * True when the connected site is the master definition site or the group is being created; it
    * gates the add button and, through onSelect, the remove button.
    */
   private boolean            isMasterDef;

   /**
    * Static, so the constructor can read the page title from it before instance fields exist.
    */
   private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

   public VtolMasterGroupSitesPage(VbolMasterGroup obj)
   {
        // The page title uses message 9251, the same text as the master sites label.
        super(msgBundle.getMessage("9251",false),obj);
        this.obj = obj;
   }

   public void setObject(VboObject object)
   {
      super.setObject(object);
      // Keeps obj in step with the base page's object, so every later call acts on the group that
      // was just set.
      this.obj = VbolMasterGroupHelper.narrow(object);
   }


  /**  Create the controls.
   */
   protected void onCreatePage()
   {
        // Strings must be loaded before any control is built, since the buttons and labels take
        // their text from them.
        _bDB80OrAbove = isOracleVersion("8.0");
        LoadTranslatedStrings();

        // Also creates _masterSiteDataSource, which initializePage needs, so it must come before
        // any load.
        _masterSiteList = createMasterSiteTable();

        _addButton = new LWButton(_addText);
        _removeBtn = new LWButton(_removeText);
        _changeButton = new LWButton(_changeText);
        _changeButton.setLeftmost(true);
        _changeButton.setRightmost(true);


        _masterdefLabel =new LWLabel(_masterdefText);
        _mastersitesLabel = new LWLabel(_mastersitesText);

        // The master definition field is made read-only in initializePage; the value changes only
        // through the change dialog.
        _masterdefField = new LWTextField();

        _buttonPanel = new VtxButtonPanel();
        _buttonPanel.setShowSeparator(false);
        ButtonBar bar = new ButtonBar();


        _addButton.addActionListener(this);
        _removeBtn.addActionListener(this);
        _changeButton.addActionListener(this);
        setLayout(new GridBagLayout());
        bar.add(_addButton);
        bar.add(_removeBtn);
        _buttonPanel.add(bar);

        LWLabel label = new LWLabel(_masterdefText + ":");

        label.setLabelFor(_masterdefField);
        _addComponent(this,label,
                      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 3,
                      0, 0,new Insets(5,5,1,5), 0, 0, 1.0, 0.0);

        _addComponent(this,_masterdefField, GridBagConstraints.WEST,
                      GridBagConstraints.HORIZONTAL, 1, 3,
                      0, 1,new Insets(1,5,1,5), 0, 0, 1.0, 0.0);

        _addComponent(this,_changeButton, GridBagConstraints.WEST,
                      GridBagConstraints.NONE, 1, 1,
                      0, 2,new Insets(1,5,5,5), 0, 0, 1.0, 0.0);

        _addComponent(this,_changeButton, GridBagConstraints.EAST,
                      GridBagConstraints.NONE, 1, 1,
                      2, 2,new Insets(2,5,5,5), 0, 0, 1.0, 0.0);

        label = new LWLabel(_mastersitesText + ":");

        label.setLabelFor(_masterSiteList.getGrid());
        _addComponent(this,label,
                      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 3,
                      0, 3,new Insets(5,5,1,5), 0, 0, 1.0, 0.0);

        // The table is wrapped in a ScrollBox so long site lists scroll inside the page.
        _addComponent(this,new ScrollBox(_masterSiteList, 0, 0),
                      GridBagConstraints.WEST, GridBagConstraints.BOTH, 3, 3,
                      0, 4,new Insets(1,5,1,5), 0, 0, 1.0, 1.0);

        _addComponent(this,_buttonPanel, GridBagConstraints.NORTHEAST,
                      GridBagConstraints.HORIZONTAL, 1, 1,
                      2, 7,new Insets(0,60,0,0), 0, 0, 1.0, 1.0);

   }


   /**
    * Reloads from scratch: the table and all three site lists are cleared first, so calling it
    * again does not duplicate rows or keep stale pending changes.
    */
   protected void initializePage()
   {

       int i = 1;

       _masterSiteDataSource.removeAllRows();
       existing_msites.removeAllMasterSites();
       msites_adding.removeAllElements();
       msites_removing.removeAllElements();

       _masterdefField.setText("");
       _masterdefField.setEditable(false);


       try
       {
            // Read before the init calls, and used to decide both the master-definition flag and
            // which branch fills the page.
            boolean isCreating = obj.isCreating();

            // These four init calls must come before the getters below; if the object is not
            // loaded enough, the insufficient-init handler further down shows message 2003.
            obj.init(1);
            obj.init(4);
            obj.init(2);
            obj.init(8);

            // A group being created counts as master definition so that sites can be added to it.
            isMasterDef =  obj.getIsMasterDef() || isCreating;

            _addButton.setEnabled(isMasterDef);
            // Remove starts disabled; onSelect enables it once rows are selected.
            _removeBtn.setEnabled(false);

            if(isCreating)
            {
               _changeButton.setVisible(false);
               // a new group is defined at the connected database
               original_masterdef = getGlobalName();
               _masterdefField.setText(original_masterdef);
            }
            else
            {
                VbolMasterSite[] masterSites = obj.getMasterSites();

                // The master definition site goes only into the text field, while every other site
                // also gets a table row; all sites, the definition included, go into
                // existing_msites.
                for(i = 0; i < masterSites.length; i++)
                {
                    if(masterSites[i].isMasterDef)
                    {
                      _masterdefField.setText(masterSites[i].dblink);
                      original_masterdef = masterSites[i].dblink;
                      existing_msites.addMasterSite(masterSites[i]);
                    }
                    else
                    {
                      _masterSiteDataSource.addObject(masterSites[i]);
                      existing_msites.addMasterSite(masterSites[i]);
                    }
                }
                // Changing the definition needs another site to move to; for example, a group with
                // just its definition site has length 1, and the button stays disabled.
                _changeButton.setEnabled(masterSites.length > 1);

            }
       }
       catch (VboInitFailureException ifex)
       {
            VxxtTRACE.out("Exception: VtolMDestsPage.initializePage: " + ifex.getMessage());
            // After an init failure every button is disabled, and isMasterDef is false so onSelect
            // cannot re-enable remove.
            isMasterDef = false;
            _addButton.setEnabled(false);
            _removeBtn.setEnabled(false);
            _changeButton.setEnabled(false);
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), ifex.getMessage());
       }
       catch(VboInsufficientInitException iiex)
       {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),msgBundle.getMessage("2003",false));
       }
       setHelpBook("master");
       // The help topic depends on whether the group is being created.
       if(obj.isCreating())
       {
          setHelpTopic("VtolMasterGroupSitesPage_create");
       }
       else
       {
          setHelpTopic("VtolMasterGroupSitesPage");
       }

   }


    /**
     * Runs a query on global_name and returns the first cell of the first row; it returns "" when
     * there are no rows or when the query or connection fails, and only traces the error.
     */
    private String getGlobalName()
    {
       try {
           VdbSQLItem item = new VdbSQLItem("GlobalName", "select global_name from global_name");
           VdbStringResultSet rs = doSQLQuery(item);
           if (rs.getNumRows() > 0 )
           {
               return rs.getItem(0,0);
           }
          return "";
       }
       catch (VdbLostConnectionException ex)
       {
            VxxtTRACE.out("Exception: VtolMDestsPage.initializePage: " + ex.getMessage());
            return "";
       }
       catch (VdbSQLException ex)
       {
            VxxtTRACE.out("Exception: VtolMDestsPage.initializePage: " + ex.getMessage());
            return "";
       }
    }

   /**
    * Add and change labels get "..." because each opens a dialog.
    */
   private void LoadTranslatedStrings()
   {
     _masterdefText     = msgBundle.getMessage("9201",false);
     _mastersitesText   = msgBundle.getMessage("9251",false);
     _showText          = msgBundle.getMessage("9025",false);
     _addText           = msgBundle.getMessage("9003",false) + "...";
     _removeText        = msgBundle.getMessage("9019",false);
     _changeText        = msgBundle.getMessage("9253",false) + "...";
   }


   protected boolean allowSelectionChange()
   {
      // The page never blocks a selection change.
      return true;
   }


   /**
    * Returns true, after telling the user with message 9255, when the group reports that its
    * master definition site has changed; if the object is not loaded enough it shows error 2003
    * and returns false, so callers go on.
    */
   private boolean checkMasterDefChange()
   {

        boolean changed = false;

        try
        {
          changed = obj.hasMasterDefSiteChanged();
          if(changed)
          {
              showUserMessage(msgBundle.getMessage("9255", false), 2);
          }

        }
        catch(VboInsufficientInitException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),msgBundle.getMessage("2003",false));

        }

       return changed;

   }



   /**
    * As a side effect it creates the row and column-header data sources held in fields, and it
    * hooks up row selection and column resizing to this page.
    */
   protected SpreadTable createMasterSiteTable()
   {
        _masterSiteDataSource = new VtolMasterSiteDataSource(getImageLoader());

        String columnHeaderStrings[] = _masterSiteDataSource.getColumnHeaderStrings();

        _masterSiteColumnHeaderDS = new ArrayOneDDataSource(columnHeaderStrings);

        // create the spreadtable based on the data source
        SpreadTable spreadTable = new SpreadTable(_masterSiteDataSource,
                                                  _masterSiteColumnHeaderDS,
                                                  _masterSiteDataSource);

        setRMSpreadTableProperties(spreadTable);


        Header rowHeader = spreadTable.getRowHeader();

        _masterSiteRowHeaderSelection = new MultipleItemSelection();

        rowHeader.setHeaderSelection(_masterSiteRowHeaderSelection);

        Grid grid = spreadTable.getGrid();

        // set selection
        grid.setGridSelection(new MultipleRowSelection());
        // Selection changes reach rowSelected and rowDeselected, which call onSelect to update the
        // remove button.
        grid.addRowSelectListener(this);

        // create a painter and appearance manager for the table
        grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));

        ComplexAppearanceManager ap = new ComplexAppearanceManager();
        grid.setAppearanceManager(ap);
        ap.getColumnAppearance(0).setHorizontalJustify(3);

        // set column width
        spreadTable.setColumnWidth(0,25);
        spreadTable.setColumnWidth(1,150);
        spreadTable.setColumnWidth(2,200);

        spreadTable.addResizeListener(this);
        return spreadTable;
   }


    /**
     * The checks run in order: master definition changed, then pending object changes, and both
     * only for an existing group; then replication must be suspended or stopped.
     */
    private void onAdd()
    {
       boolean creating =   obj.isCreating();
       if (!creating && checkMasterDefChange())
           return;

       if(!creating && objectsChanged())
       {
           showUserMessage(msgBundle.getMessage("3005",false), 2);
           return;
       }

       // May ask the user to stop replication, and returns false if they decline or an error
       // occurs.
       if(!isRepSuspended(true))
           return;


       // The dialog gets getFilterArray(), the links of the definition site, the existing sites
       // and the pending additions.
       VtolAddLinkDialog dlg = new VtolAddLinkDialog(VtxWindowsUtil.getFrame(this),
                                                     VbolRMBaseObjectHelper.narrow(getObject()),
                                                     msgBundle.getMessage("9400",false),
                                                     true, getFilterArray(),getImageLoader());


        // A return of 0 counts as accepted; any other value discards the dialog's links.
        if(dlg.doModal() == 0)
        {
            Vector links = dlg.getLinks();

            VxxlMasterSiteList linklist = new VxxlMasterSiteList();
            for(Enumeration e = links.elements(); e.hasMoreElements(); )
                linklist.addMasterSite(VxxlMasterSiteList.createMasterSite((String)e.nextElement(),false));

            addDestinations(linklist);
        }

    }



    /**
     * Same master-definition and pending-change checks as onAdd, but replication is not checked
     * here.
     */
    private void onRemove()
    {
        boolean creating =   obj.isCreating();
        if (!creating && checkMasterDefChange())
            return;

        if(!creating && objectsChanged())
        {
            showUserMessage(msgBundle.getMessage("3005",false), 2);
            return;
        }

        int[] rows = _masterSiteList.getGrid().getGridSelection().getSelectedRows();

        // With nothing selected it returns without a message or any change.
        if(rows == null || rows.length == 0)
            return;

        showUserMessage(msgBundle.getMessage("9457",false), 2);


        VbolMasterSite dest;

        // A selected site that was loaded from the group becomes a pending removal; one that was
        // only pending addition is simply dropped from msites_adding.
        for(int i = 0; i < rows.length; i++)
        {
            dest =  (VbolMasterSite)_masterSiteDataSource.getObjectAtRow(rows[i]);
            if(dest != null)
            {
                if(inExistingSites(dest))
                    msites_removing.addMasterSite(dest);
                else
                    msites_adding.removeMasterSite(dest);
            }
        }

        // Rows go from the last selected index to the first, so that, when the indices are
        // ascending, each removal leaves the lower indices in place; for rows {1,3}, removing 3
        // then 1 hits both rows, while removing 1 first would move the old row 3 to index 2.
        for(int i = rows.length - 1; i >= 0; --i)
            _masterSiteDataSource.removeRowAt(rows[i]);

        // Pushes the new site set to the group before the button state and the modified flag are
        // updated.
        updateBackend();

        onSelect();
        setModified(true,true);
    }


    /**
     * Tests whether the site is in existing_msites by using findMasterSite, where -1 means not
     * found.
     */
    private boolean inExistingSites(VbolMasterSite ms)
    {
       return (existing_msites.findMasterSite(ms) != -1);
    }


    private boolean inSitesRemoving(VbolMasterSite ms)
    {
        return (msites_removing.findMasterSite(ms) != -1);
    }



    /**
     * Moving the definition is refused while objects or sites have pending changes, so the table
     * rebuilt in changeMDef can be taken from existing_msites alone.
     */
    private void onChange()
    {


        if(objectsChanged() || sitesChanged())
        {
           showUserMessage(msgBundle.getMessage("3005",false), 2);
           return;
        }
        try
        {
            // Refreshes original_masterdef from the group; if the object is not loaded enough, the
            // previous value is kept and only traced.
            VbolMasterSite msites[] = obj.getMasterSites();
            for(int i = 0; i < msites.length; i++)
            {
                if(msites[i].isMasterDef)
                   original_masterdef = msites[i].dblink;
            }
        }
        catch (VboInsufficientInitException ex)
        {
            VxxtTRACE.out("Exception: VtolMasterGroupSitesPage.onChange: " + ex.getMessage());
        }

        VtolChngMDefDialog dlg = new VtolChngMDefDialog(VtxWindowsUtil.getFrame(this),
                                                        existing_msites, original_masterdef
                                                       );

        if(dlg.doModal() == 0)
        {

            // The new site and both notify flags from the dialog are passed in order to
            // changeMDef.
            changeMDef(dlg.getNewMDefSite(), dlg.getNotifyMasterSites(), dlg.getNotifyCurrentMDefSite());
        }
    }


    /**
     * Shows any error and returns false, so on failure callers act as if nothing changed.
     */
    private boolean objectsChanged()
    {
      boolean bChanged = false;

      try
      {
          bChanged = obj.objectsChanged();
      }

      catch(VboInsufficientInitException iiex)
      {
          VtolUtility.displayError(VtxWindowsUtil.getFrame(this),msgBundle.getMessage("2003",false));

      }
      catch(VdbSQLException sqlex)
      {
           VtolUtility.displayError(VtxWindowsUtil.getFrame(this),sqlex.reason, sqlex.sqlStmt);
      }
      catch(VdbLostConnectionException lmex)
      {
          VtolUtility.displayError(VtxWindowsUtil.getFrame(this),lmex.reason);
      }
      return bChanged;

    }



    /**
     * Same error handling as objectsChanged, but asks about pending site changes.
     */
    private boolean sitesChanged()
    {
      boolean bChanged = false;

      try
      {
          bChanged = obj.sitesChanged();
      }

      catch(VboInsufficientInitException iiex)
      {
          VtolUtility.displayError(VtxWindowsUtil.getFrame(this),msgBundle.getMessage("2003",false));

      }
      catch(VdbSQLException sqlex)
      {
           VtolUtility.displayError(VtxWindowsUtil.getFrame(this),sqlex.reason, sqlex.sqlStmt);
      }
      catch(VdbLostConnectionException lmex)
      {
          VtolUtility.displayError(VtxWindowsUtil.getFrame(this),lmex.reason);
      }
      return bChanged;

    }

    /**
     * After the group accepts the new definition site, the table is rebuilt from existing_msites
     * without it; for example, sites {A (definition), B, C} with mDef B gives rows A and C. On
     * insufficient init, neither the field nor the table changes.
     */
    private void changeMDef(String mDef, boolean resetOldmDef, boolean resetNewmDef)
    {


        try
        {
            obj.setMasterDefSite(mDef, resetOldmDef, resetNewmDef);
            _masterdefField.setText(mDef);

            // redo the table
            _masterSiteDataSource.removeAllRows();

            for(Enumeration e = existing_msites.elements(); e.hasMoreElements();)
            {
                VbolMasterSite elt = (VbolMasterSite)e.nextElement();

                if(!elt.dblink.equals(mDef))
                    _masterSiteDataSource.addObject(elt);

            }

            setModified(true, true);

        }

        catch(VboInsufficientInitException iiex)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),msgBundle.getMessage("2003",false));

        }
    }




     private String[] getFilterArray()
    {
        // One slot for the definition site plus one per existing and pending site; for example, 3
        // existing and 2 adding give 6 entries.
        String filter[] = new String[msites_adding.size() + existing_msites.size() + 1];
        int i = 0;

        filter[i++] = original_masterdef; // add the master definition to the filter

        // add the existing master sites
        for(Enumeration e = existing_msites.elements(); e.hasMoreElements();)
        {
            VbolMasterSite site = (VbolMasterSite)e.nextElement();
            filter[i++] = site.dblink;
        }

        // add the sites being added
        for(Enumeration e = msites_adding.elements(); e.hasMoreElements();)
        {
            VbolMasterSite site = (VbolMasterSite)e.nextElement();
            filter[i++] = site.dblink;
        }

        return filter;
    }


    /**
     * Asks for each site's settings in VtolSetDestCharDialog until one dialog returns 1. That site
     * keeps that dialog's values, and every later site in the list gets the same values with no
     * dialog. For example, with three sites where the first dialog returns 0 and the second
     * returns 1, the third site copies the second's settings.
     */
    private void addDestinations(VxxlMasterSiteList msites)
    {
       PropagationMode mode = VtlRepMgrApp.MGRP_ADDDB_PROP_ASYNC ? PropagationMode.ASYNCHRONOUS : PropagationMode.SYNCHRONOUS;
       boolean useExisting = VtlRepMgrApp.MGRP_ADDDB_USE_EXISTING;
       boolean copyRows = VtlRepMgrApp.MGRP_ADDDB_COPYROWS;
       boolean first = false;

       for(Enumeration e = msites.elements(); e.hasMoreElements();)
       {
          VbolMasterSite msite = (VbolMasterSite)e.nextElement();
          VtolSetDestCharDialog dlg = new VtolSetDestCharDialog(VtxWindowsUtil.getFrame(this), msite);

          // once the dialog returns 1, its settings are used for the remaining sites
          if(!first)       {
              first = dlg.doModal() == 1;
              msite.useExistingObjects = dlg.getUseExisting();
              msite.copyRows = dlg.getCopyRows();
              msite.propagationMode = dlg.getPropagationMode();

              if(first)
              {
                  useExisting = dlg.getUseExisting();
                  copyRows = dlg.getCopyRows();
                  mode = dlg.getPropagationMode();
              }
          }
          else
          {
              msite.useExistingObjects = useExisting;
              msite.copyRows = copyRows;
              msite.propagationMode = mode;
          }

          // Re-adding a site that was loaded from the group does not queue it as new; the next
          // check just cancels its pending removal.
          if(!inExistingSites(msite))
             msites_adding.addMasterSite(msite);

          if(inSitesRemoving(msite))
             msites_removing.removeMasterSite(msite);

          // A row is added for every site in the list, whichever lists it was put in.
          _masterSiteDataSource.addObject(msite);
       }

       updateBackend();


       // An empty list leaves the modified flag alone, but the backend is still updated and the
       // selection re-checked.
       if(msites.size() > 0)
           setModified(true,true);

       onSelect(); // reset appearance

    }


    /**
     * Sends the whole effective site set to the group, computed as (existing minus removing) plus
     * adding; for example, existing {A,B,C}, removing {C} and adding {D} give {A,B,D}. An empty
     * result calls removeAllMasterSites instead.
     */
    private void updateBackend()
    {
       try
       {

          VxxlMasterSiteList msites = new VxxlMasterSiteList();

          // add any existing sites not in the removing list
          for(Enumeration e = existing_msites.elements(); e.hasMoreElements();)
          {
              VbolMasterSite elt = (VbolMasterSite)e.nextElement();
              if(!msites_removing.isObjectInList(elt))
                  msites.addMasterSite(elt);
          }

          // add the adding sites
          for(Enumeration e = msites_adding.elements(); e.hasMoreElements();)
          {
             msites.addMasterSite((VbolMasterSite)e.nextElement());
          }

          if(msites.size() == 0) // should remove them all
             obj.removeAllMasterSites();
          else // set the sites
          {
              VbolMasterSite[] dbmsites = new VbolMasterSite[msites.size()];
              msites.copyInto(dbmsites);
              obj.setMasterSites(dbmsites);
          }

       }
       catch(VboInsufficientInitException iiex)
       {
           VtolUtility.displayError(VtxWindowsUtil.getFrame(this),msgBundle.getMessage("2003",false));
       }
    }



    /**
     * Returns true at once for a new group or when replication is inactive. Otherwise it asks the
     * user, with question 9555 for an add and 9553 otherwise, and only answer 1 stops replication
     * and returns true. Any other answer or error returns false, and showReady always resets the
     * status line.
     */
    private boolean isRepSuspended(boolean forAdd)
    {
        boolean ret = false;

        try
        {
           showStatusMsg(msgBundle.getMessage("9088",false));

           if(obj.isCreating() || !obj.getIsReplicationActive())
           {
               ret = true;
           }
           else
           {
              int msg = -1;


              if(forAdd)
                  msg =  showUserQuestion(msgBundle.getMessage("9555",false),
                                        msgBundle.getMessage("9551",false), 0);
              else
                  msg =  showUserQuestion(msgBundle.getMessage("9553",false),
                                        msgBundle.getMessage("9551",false), 0);

              if(msg == 1) // stop replication
              {
                  showStatusMsg(msgBundle.getMessage("9029",false));
                  obj.setReplicationActive(false);
                  ret = true;
              }
           }
        }
        catch(VboInsufficientInitException iiex)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),msgBundle.getMessage("2003",false));
        }
        catch(VdbSQLException sqlex)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),sqlex.reason, sqlex.sqlStmt);
        }
        catch(VdbLostConnectionException lmex)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),lmex.reason);
        }
        showReady();
        return ret;
    }


    // external add of destinations
    public void addLinks(Vector dests)
    {
       VxxlMasterSiteList linklist = new VxxlMasterSiteList();
       for(Enumeration e = dests.elements(); e.hasMoreElements(); )
           linklist.addMasterSite(VxxlMasterSiteList.createMasterSite((String)e.nextElement(),false));

       addDestinations(linklist);
    }



    // events
    public void actionPerformed(ActionEvent event)
    {
        // Dispatches by the source's identity against the three button fields.
        if(event.getSource() == _addButton)
            onAdd();
        else if(event.getSource() == _removeBtn)
            onRemove();
        else if(event.getSource() == _changeButton)
            onChange();

    }


    /**
     * No-op; selection is handled only after it completes, in rowSelected.
     */
    public void rowSelecting(GridEvent event)
    {
    }



    public void rowSelected(GridEvent event)
    {
        // Events from other grids are ignored.
        if(event.getSource() == _masterSiteList.getGrid())
           onSelect();
    }



    public void rowDeselecting(GridEvent event)
    {
    }



    public void rowDeselected(GridEvent event)
    {
        // Deselection can leave no rows, so the remove button is checked again.
        if(event.getSource() == _masterSiteList.getGrid())
            onSelect();
    }


    public void columnResizing(TableEvent event)
    {
          // don't allow first column to be sized.
          if(event.getSource() == _masterSiteList && event.getColumn() == 0
          && event instanceof Cancelable)
          {
               ((Cancelable)event).cancel();
          }
    }


    public void columnResized(TableEvent event)
    {
    }


    public void rowResizing(TableEvent event)
    {
    }

    public void rowResized(TableEvent event)
    {
    }




    /**
     * Remove is enabled only when at least one row is selected and the site is the master
     * definition or the group is new; for example, with two rows selected at a non-definition site
     * it stays disabled.
     */
    private void onSelect()
    {

        int [] rows = _masterSiteList.getGrid().getGridSelection().getSelectedRows();
        _removeBtn.setEnabled(rows != null && rows.length > 0 && isMasterDef);
    }



}
