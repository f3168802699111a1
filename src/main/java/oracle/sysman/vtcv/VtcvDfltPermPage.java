/*
 * Shows each user's default permission and notification setting in a grid, and writes back only
 * the values the user changed. onCreatePage builds the table and its input handlers.
 * initializePage then fills one row per default-permission record and caches the server records by
 * user name in m_hDP and m_hNP. updateObject reads each row, compares it with the cached record
 * for that user, and sends only the differences. A super-admin change arrives through
 * propertyChange and is applied to the current user's row the next time the page becomes active.
 */
package oracle.sysman.vtcv;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Hashtable;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridCellSelectListener;
import oracle.ewt.grid.GridEditListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.SingleSelection;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.Painter;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdiBaseComps.VdiNotificationPref;
import oracle.sysman.vdiBaseComps.VdiPermission;
import oracle.sysman.vdu.Vdu;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduPrincipalDetails;
import oracle.sysman.vdu.VduUnAuthorizedAccessException;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vtaGallery.radioButtonGrid.RadioInputHandler;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxBooleanComparator;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Property page whose grid has a user-name column, four permission columns that act as one radio
 * group per row, a notify check column, and a hidden column holding a per-row enabled flag.
 */
class VtcvDfltPermPage extends VtoPropertyPage implements
                  GridCellSelectListener,
                  GridEditListener,
                  PropertyChangeListener,
                  ValidationHandler
{
    private VtcvUser                      m_userClientObj;
    private Vdu                           m_vduManager;
    /**
     * The field is static, so each new page replaces the bundle, and its locale, for every
     * instance.
     */
    private static MessageBundle          m_msg = null;
    /**
     * There are seven grid columns: 0 is the user name, 1 to 4 are NONE, VIEW, MODIFY and FULL, 5
     * is notify, and 6 is the hidden enabled flag.
     */
    private static final short            m_iCols            = 7;
    private static final short            m_iUserColIdx      = 0;
    private static final short            m_iNoneColIdx      = 1;
    private static final short            m_iViewColIdx      = 2;
    private static final short            m_iModifyColIdx    = 3;
    private static final short            m_iFullColIdx      = 4;
    private static final short            m_iNotifyColIdx    = 5;
    private static final short            m_iEnabledColIdx   = 6;
    /**
     * These are the records as fetched from the server; the hashtables below map each record's
     * userName to the same objects.
     */
    private VdiPermission                 m_aDP[];
    private VdiNotificationPref           m_aNP[];
    private Hashtable                     m_hDP              = new Hashtable();
    private Hashtable                     m_hNP              = new Hashtable();
    /**
     * This stays false unless initializePage completes, and while it is false updateObject writes
     * nothing.
     */
    boolean                               m_bNeedUpdateObject = false;
    private LWLabel                       m_lblDfltPermsMsg;
    private EMMultiColumnWidget           m_table;
    private ArrayOneDDataSource           m_columnHeaders;
    private SortableTwoDDataSource        m_tableData;
    private Painter                       m_CheckCellPainter;
    private SingleSelection               m_singleSelection;
    /**
     * Holds which of columns 1 to 4 is selected in each row; updateObject and privilegeSetToNone
     * read permissions from here, not from the table data.
     */
    private RadioInputHandler             m_rh;
    /**
     * A super-admin value waiting to be applied; null means nothing is waiting.
     */
    private Boolean                       m_isUserSuper      = null;
    VtcvDfltPermPage(VtcvUser userClientObj)
    {
        super("");
        // The title and the help topic are set here, but the grid is built later, in onCreatePage.
        m_msg = new MessageBundle("Vtc", userClientObj.getCurrentLocale());
        setTitle(m_msg.getMessage("6603", false));
        m_userClientObj = userClientObj;
        setHelpBook("master");
        setHelpTopic("VtcvDfltPermPage");
        setUIDeferred(true);
    }
    public ValidationObject doValidation()
    {
        // Returning null reports no validation object for this page.
        return null;
    }
    public void handleValidationProblem(Component offendingComponent)
    {
        // Brings this page to the front of its property sheet so the user can see the problem.
        getPS().selectPage(this);
    }

    public void setObject(final VtoObject tgt)
    {
        super.setObject(tgt);
        // The target must be a VtcvUser, or the cast throws ClassCastException.
        m_userClientObj = (VtcvUser)tgt;
    }

    /**
     * This overload ignores its argument, so a backend object passed here never replaces
     * m_userClientObj.
     */
    public void setObject(final VboObject tgt) {    }

    protected VboObject getObject()
    {
        return m_userClientObj.getBackendObj();
    }

    protected boolean privilegeSetToNone(int row) {
      // True only when the row's radio selection is the NONE column.
      return (m_rh.getSelectedCell(row) == m_iNoneColIdx);
    }

    // if the boolean value is not set, just assume false
    private boolean isBooleanSet(int row, int column) {
      // The data source takes the column first and then the row; null or non-Boolean cells count
      // as false.
      Object val  = m_tableData.getData(column, row);

      if ((val != null) && (val instanceof Boolean)) {
        return ((Boolean) val).booleanValue();
      }
      return false;
    }

    // synchronize the permission and notify
    // if both the none cell and the notify cell are set, the cell
    // that was not just changed is cleared
    private void synchPrivAndNotify(int row, int column) {
      boolean noneSelected  = (column == m_iNoneColIdx);
      boolean notifySet =     (column == m_iNotifyColIdx);

      if (!noneSelected && !notifySet) {
        // don't need to do any further updates because this
        // column is irrelevant
        return;
      }

      // Both flags are read from the table data after the change, so this method only acts when
      // the new state has NONE and notify both set.
      boolean setNone   = isBooleanSet(row, m_iNoneColIdx);
      boolean setNotify = isBooleanSet(row, m_iNotifyColIdx);

      if (!setNone || !setNotify) {
        // do nothing ...
        return;
      }

      // Example: notify is already ticked and NONE is then set, so column 1 triggers this branch
      // and notify is cleared. If notify is ticked while NONE holds TRUE, the else branch clears
      // NONE and sets VIEW instead.
      if (noneSelected) {
        // set the notify column to false
        m_tableData.setData(m_iNotifyColIdx, row, Boolean.FALSE);
      }
      else {
        // set the none column to false
        m_tableData.setData(m_iNoneColIdx, row, Boolean.FALSE);
        m_tableData.setData(m_iViewColIdx, row, Boolean.TRUE);
      }
    }

    // grid select listener method:
    public void cellSelected(GridEvent evt)    {
      // Both selection and editing events go through the same check, so the rule holds however the
      // cell was changed.
      synchPrivAndNotify(evt.getRow(), evt.getColumn());
    }

    // grid edit listener methods:
    public void cellEdited(GridEvent evt)    {
      synchPrivAndNotify(evt.getRow(), evt.getColumn());
    }

    // unused methods:
    public void cellEditing(GridEvent evt)    {}
    public void cellDeselected(GridEvent evt) {}
    public void cellSelecting(GridEvent evt)  {}
    public void cellDeselecting(GridEvent evt)    {}

   protected void initializePage()
   {
        VxxtTRACE.out(this.getClass().getName()+"::initializePage ");
        try
        {
            // This needs m_tableData and m_rh from onCreatePage to exist already. Both server
            // fetches use the session key of the user being edited.
            m_aDP = m_userClientObj.m_userServerObj.getDefaultPermissions(m_userClientObj.getSessionKey());
            m_aNP = m_userClientObj.m_userServerObj.getDefaultNotificationPrefs(m_userClientObj.getSessionKey());
            // The notification preferences are indexed by user name before the empty check, so
            // m_hNP is filled even when no rows are shown.
            for (int i=0; i<m_aNP.length; i++)
            {
                m_hNP.put( m_aNP[i].userName,
                           m_aNP[i]
                );
            }
            // An early return leaves m_bNeedUpdateObject false, so updateObject skips the save.
            if (m_aDP.length == 0)  // no rows to display...
               return;
            
            // Space for every row is added up front; the rows are filled by index in the loop
            // below.
            m_tableData.addRows( 0, m_aDP.length );
            m_vduManager = m_userClientObj.getBackendSecurityMgr();            
            VduPrincipalDetails[] ary = null;
            ary = m_vduManager.listPrincipalsWithDetails( m_userClientObj.getSessionKey() );
            // The principal details are indexed by name so that each row can look up whether its
            // user is a super user.
            Hashtable   principals = new Hashtable();
            if( ary != null )
            {
              for( int i=0 ; i < ary.length ; i++ )
              {
                principals.put( ary[i].name , ary[i] );
              }            
            }

            for (int i=0; i<m_aDP.length; i++)
            {
                m_tableData.setData(m_iUserColIdx, i, m_aDP[i].userName);
                m_hDP.put( m_aDP[i].userName,
                           m_aDP[i]
                           );

                // initialize the permission radio buttons
                if (m_aDP[i].permission.equalsIgnoreCase("NONE")) {
                  m_rh.setSelectedCell(m_iNoneColIdx, i);
                }
                else if (m_aDP[i].permission.equalsIgnoreCase("VIEW")) {
                  m_rh.setSelectedCell(m_iViewColIdx, i);
                }

                else if (m_aDP[i].permission.equalsIgnoreCase("MODIFY")) {
                  m_rh.setSelectedCell(m_iModifyColIdx, i);
                }

                else if (m_aDP[i].permission.equalsIgnoreCase("FULL")) {
                  m_rh.setSelectedCell(m_iFullColIdx, i);
                }
                else {
                  // Any permission string other than the four known ones shows as NONE.
                  m_rh.setSelectedCell(m_iNoneColIdx, i);
                }
                // The preference is found by user name, not by array position, because the two
                // server arrays are not assumed to share an order.
                VdiNotificationPref tmpNP = (VdiNotificationPref)m_hNP.get(m_aDP[i].userName);

                // select the appropriate notification box
                m_tableData.setData(m_iNotifyColIdx, i, new Boolean(tmpNP.notifyState));
                VduPrincipalDetails userDetails = (VduPrincipalDetails)principals.get(m_aDP[i].userName);
                // The enabled flag is the inverse of isSuperUser, so rows for super users start
                // out disabled.
                m_tableData.setData(m_iEnabledColIdx, i, new Boolean( !userDetails.isSuperUser ));
            }
            // sort
            m_tableData.sort(m_iUserColIdx, true);
            // Set only once every row is filled, so updateObject never walks the empty rows that a
            // fetch which throws after addRows leaves.
            m_bNeedUpdateObject = true;
        }
        catch (VxxIllegalAccessException illegalAccEx)
        {
            // Each listed exception is only traced; rows filled before the failure stay in the
            // table, and the update flag stays false.
            VxxtTRACE.out(illegalAccEx);
        }
        catch (VdvNoSuchUserException noSuchUserEx)
        {
            VxxtTRACE.out(noSuchUserEx);
        }
        catch (VxxInvalidOEMKeyException keyEx)
        {
            VxxtTRACE.out(keyEx);
        }
        catch ( VdbLostConnectionException x )
        {
            VxxtTRACE.out(x);
        } catch (VduUnAuthorizedAccessException e) {
            VxxtTRACE.out(e);
        } catch (VduException e) {
            VxxtTRACE.out(e);
        }
   }  

    protected void onCreatePage()
    {
        // A 1x1 grid layout makes the single panel fill the whole page.
        setLayout(new GridLayout( 1, 1 ));
        VtxGBPanel gbPanel = new VtxGBPanel();
        // COLUMN HEADERS:
        m_columnHeaders = new ArrayOneDDataSource(
                new String[]
                          { m_msg.getMessage("6800", false)
                          , m_msg.getMessage("6801", false)
                          , m_msg.getMessage("6802", false)
                          , m_msg.getMessage("6803", false)
                          , m_msg.getMessage("6804", false)
                          , m_msg.getMessage("6805", false)
                          });

        // TABLE DATA
        m_tableData = new SortableTwoDDataSource(m_iCols, 0);

        // The data source starts with seven columns and no rows; initializePage adds the rows.
        m_table = new EMMultiColumnWidget( m_tableData, m_columnHeaders, null, this );
        // The user-name column takes up any extra width.
        m_table.addExpandingColumn(m_iUserColIdx);

        m_singleSelection  = new SingleSelection();

        // configure the grid
        Grid grid = m_table.getTable().getGrid();
        grid.addCellSelectListener(this);
        grid.addEditListener(this);

        // hide the disabled column
        grid.setColumnVisible(m_iEnabledColIdx, false);

        // Columns 1 to 5 get a Boolean comparator, so sorting by a permission or notify column
        // orders the rows by those cell values.
        for (int i = 1; i < m_iEnabledColIdx; i++)
        {
           m_tableData.setColumnComparator(i, VxxBooleanComparator.getComparator());
        }

        // The control colour of the look and feel becomes the background of every column except
        // the user-name column.
        Color shadowColor = UIManager.getColor(LookAndFeel.CONTROL);

        ComplexAppearanceManager appearanceManager = new ComplexAppearanceManager();
        grid.setAppearanceManager(appearanceManager);

        Appearance colApp = appearanceManager.getColumnAppearance(0);
        colApp.setSelectBackground(Color.white);
        colApp.setSelectForeground(Color.black);
        colApp.setVerticalJustify(1);
        appearanceManager.setColumnAppearance(0, colApp);

        // set the rest of the cells to the shadow color
        Appearance colApp2;
        // For columns 1 to 6 the selected background matches the normal background, so selecting a
        // cell there does not change its background colour.
        for (int i = m_iUserColIdx + 1; i < m_iCols; i++) {
          colApp2 = appearanceManager.getColumnAppearance(i);
          colApp2.setHorizontalJustify(3);
          colApp2.setVerticalJustify(1);
          colApp2.setBackground(shadowColor);
          // set the foreground color to white (so that the radio button
          // can contrast against the shadow ...)
          colApp2.setForeground(Color.white);
          colApp2.setSelectBackground(shadowColor);
          colApp2.setSelectForeground(shadowColor);
          appearanceManager.setColumnAppearance(i, colApp2);
        }
        // radio input handler
        m_rh = new RadioInputHandler(m_table, getImageLoader(), m_iEnabledColIdx);

        // add the four permission columns (radio buttons for permissions)
        m_rh.addColumns(new int[] {m_iNoneColIdx, m_iViewColIdx, m_iModifyColIdx, m_iFullColIdx});

        // Column selections and column-header input are also sent to the radio handler, so
        // clicking a permission header is handled by it.
        m_table.getTable().addColSelectListener(m_rh);

        Header columnHeader = m_table.getTable().getColumnHeader();
        if (columnHeader != null) {
          columnHeader.setItemInputHandler(m_rh);
        }


        // restore the check cell painter
        m_CheckCellPainter = CheckPainter.getPainter();
        // The notify column gets a check painter and a Boolean input handler, so its cells toggle
        // Boolean values that synchPrivAndNotify and updateObject read.
        grid.setColumnCellInputHandler(m_iNotifyColIdx, BooleanInputHandler.getCellInputHandler());
        grid.setColumnPainter(m_iNotifyColIdx, m_CheckCellPainter);

        // LABEL
        m_lblDfltPermsMsg = new LWLabel(m_msg.getMessage("6806", false));
        // Links the label to the grid, which it describes.
        m_lblDfltPermsMsg.setLabelFor(grid);

        int iRow = 0;
        int iCol = 0;
        int iHGap = 5;
        // The label goes in grid-bag row 0 and the table in row 1, and iRow advances after each
        // add.
        gbPanel.add(m_lblDfltPermsMsg, iCol, iRow++,  1, 1,  2,GridBagConstraints.NORTH,    1.0,  0.1,  iHGap,  5, 0, 5);
        gbPanel.add(m_table,           iCol, iRow++,  1, 1,  1,GridBagConstraints.CENTER,   1.0,  1.0,      0,  5, 0, 5);

        add(gbPanel);

        validate();
    }

    // in onSetActive(), find the current user's row; if the user is a
    // super user, select full permission, and enable the row iff the
    // user is not a super user
    private void setUsersRowSuper(boolean isSuper) {
      // Rows are matched by exact, case-sensitive equality with the current user's name.
      String userName = m_userClientObj.getUsername();
      String rowUserName = null;
      // The loop uses the grid's row count, so it covers whatever rows initializePage added, in
      // their sorted order.
      int numRows = m_table.getTable().getGrid().getRowCount();
      for (int iRow = 0; iRow < numRows; iRow++) {
        rowUserName = (String)m_tableData.getData(m_iUserColIdx, iRow);
        if (userName.equals(rowUserName)) {
          if (isSuper) {
            // Only a super user is forced to FULL; a user who is not a super user keeps their
            // current selection but has the row enabled again.
            m_rh.setSelectedCell(m_iFullColIdx, iRow);
          }
          // make it so that the user cannot modify
          m_tableData.setData(m_iEnabledColIdx, iRow, new Boolean( !isSuper));
          // Only the first matching row is changed; if no row matches, nothing changes.
          break;
        }
      }
    }

    public void propertyChange(PropertyChangeEvent evt)
    {
        if (evt.getPropertyName().equals("VtcvUser.SUPERADMIN")) {
          // Only the super-admin property is handled. The value is stored, not applied, because
          // the table is updated when the page is next shown.
          m_isUserSuper = (Boolean)evt.getNewValue();
        }
    }


    protected void onSetActive()
    {
        super.onSetActive();

        // if the super admin setting changed, update the table data.
        if (m_isUserSuper != null) {
          // The waiting value is applied once and then cleared, so later activations do not apply
          // it again.
          setUsersRowSuper(m_isUserSuper.booleanValue());
          m_isUserSuper = null;
        }
    }

    protected void updateObject() throws VtoException
    {
        // This skips the save when initializePage returned early or failed, so a partly filled
        // table is never written.
        if( ! m_bNeedUpdateObject )
            return;

        try 
        {
            Grid grid = m_table.getTable().getGrid();
            // Rows are visited in grid order, which may differ from fetch order after sorting, so
            // every lookup below is by user name.
            int numRows = grid.getRowCount();

            VdiPermission tmpP = null;
            VdiNotificationPref tmpN = null;

            Boolean notifyState;

            for (int row = 0; row < numRows; row++) {
              // Each row's permission comes from the radio handler's selected column.
              int selectedCell = m_rh.getSelectedCell(row);
              String userName = (String)m_tableData.getData(m_iUserColIdx, row);

              notifyState = (Boolean)m_tableData.getData(m_iNotifyColIdx, row);

              // string that will be used for the saved permission
              String stringPerm;
              switch (selectedCell) {
                case m_iNoneColIdx:
                  stringPerm = "NONE";
                  break;
                case m_iViewColIdx:
                  stringPerm = "VIEW";
                  break;
                case m_iModifyColIdx:
                  stringPerm = "MODIFY";
                  break;
                case m_iFullColIdx:
                  stringPerm = "FULL";
                  break;
                // When no known permission column is selected, the row is saved as NONE.
                default:
                  stringPerm = "NONE";
              }
              VxxtTRACE.out("Username: " + userName + ", Permission: " + stringPerm +
                ", Notification: " + notifyState, 3);

              // Now just see if we need to update the server

              // Permissions first...
              tmpP = (VdiPermission)m_hDP.get( userName );
              VxxtTRACE.out(
                "Original user settings: " + tmpP, 3);

              // The permission is compared case-insensitively. Example: the cached record says
              // VIEW and the row now selects column 3, so MODIFY differs and is sent.
              if (!stringPerm.equalsIgnoreCase(tmpP.permission))   {
                // if they differ, then the calling an OMS call is required
                VxxtTRACE.out("Permission level was changed!", 3);
                // Updating the cached record in place means that a later save with the same value
                // sends nothing.
                tmpP.permission = stringPerm;
                // save to VBO
                m_userClientObj.m_userServerObj.setDefaultPermission(m_userClientObj.getSessionKey(), tmpP);
              }

              // Notification preferences:
              tmpN = (VdiNotificationPref )m_hNP.get(userName);

              VxxtTRACE.out("Original user settings: " + tmpN, 3);

              // Unboxing the Boolean from the notify cell needs that cell to hold a value, as
              // initializePage sets for each row.
              if (notifyState.booleanValue() != tmpN.notifyState)   {
                VxxtTRACE.out("Notification level was changed!", 3);
                // As with permissions, the cached preference is updated before it is sent to the
                // server, so an unchanged value is not sent again.
                tmpN.notifyState = notifyState.booleanValue();
                m_userClientObj.m_userServerObj.setDefaultNotificationPref(m_userClientObj.getSessionKey(), tmpN);
              }
            }
        }
        catch (VxxIllegalAccessException illegalAccEx)
        {
            VxxtTRACE.out(illegalAccEx);
        }
        catch (VdvNoSuchUserException noSuchUserEx)
        {
            VxxtTRACE.out(noSuchUserEx);
        }
        catch (VxxInvalidOEMKeyException keyEx)
        {
            VxxtTRACE.out(keyEx);
        }
    } // end update object

    /**
     * Trace helper that writes one permission record.
     */
    void printDfltPerms(VdiPermission dp)    {
        VxxtTRACE.out("\n\nDefault Permissions: ");
        VxxtTRACE.out("\t\tusername: " + dp.userName);
        VxxtTRACE.out("\t\tpermission: " + dp.permission);
    }

    /**
     * Trace helper that writes one notification preference record.
     */
    void printDfltNotify(VdiNotificationPref dn)    {
        VxxtTRACE.out("\n\nDefault notification preferences: ");
        VxxtTRACE.out("\t\tusername: " + dn.userName);
        VxxtTRACE.out("\t\tpermission: " + dn.notifyState);
    } 
}
