/*
 * A wizard page that lets the user move schemas between two tables: schemas offered by the
 * snapshot master and schemas chosen for snapshots. Each time the page becomes active, the chosen
 * table is reloaded from the backend object, and the master table is filled with the master's
 * schema names that are not already chosen. The Add and Remove buttons move the selected rows
 * between the two data sources and enable each button by its source table's row count. On
 * validation, each chosen schema must reach the master with a password, which may be asked for in
 * a modal dialog. Schemas that fail are reported in one alert and left out of the array written
 * back through setSchemas.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.VtolUtility;

/**
 * Listens to both tables for resize events, to pin the image column's width, and to the two
 * buttons for clicks.
 */
public class VtolSUSnapSchemasPage extends VtolSUBasePage
            implements TableResizeListener, ActionListener
{

  /**
   * The title comes from message 7015. Every backend call on this page goes through m_obj, the
   * backend object taken from the wrapper.
   */
  public VtolSUSnapSchemasPage(VtolSetupWizObj vtoObj)
  {
    super((msgBundle.getMessage("7015", false)), null);
    m_obj = vtoObj.getBackendObject();
    m_vtoObj = vtoObj;
  }

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtolSUSnapSchemasPage");
  }

  /**
   * Both tables are emptied before they are refilled, so returning to the page does not duplicate
   * rows.
   */
  protected void onSetActive()
  {
    super.onSetActive();
    _snapDataSource.removeAllRows();
    _masterDataSource.removeAllRows();
    Schema as[] = m_obj.getSchemas();
    for(int i = 0; i < as.length; i++)
      _snapDataSource.addObject(as[i]);

    // The master attributes are cached here for updateBackend. When they are null, the master
    // table stays empty and Add is disabled.
    SiteAttributes attrs = m_snapshotMaster = m_obj.getSnapshotMaster();
    if(m_snapshotMaster != null)
      loadMasterSchemas(attrs, as);
    // A button is enabled only while the table it takes rows from has at least one row.
    _addBtn.setEnabled(_masterDataSource.getRowCount() > 0);
    _removeBtn.setEnabled(_snapDataSource.getRowCount() > 0);
  }

  /**
   * Adds each master schema name that matches no chosen schema. For example, if the master returns
   * A, B, C and B is already chosen, rows A and C are added. New rows carry a null password, so
   * validation will prompt for it. On a database error, rows added before the failure remain.
   */
  private void loadMasterSchemas(SiteAttributes attrs, Schema as[])
  {
    try
    {
      String names[] = m_obj.loadSchemas(attrs.credentials.service);
      for(int i = 0; i < names.length; i++)
      {
        boolean found = false;
        for(int j = 0; j < as.length; j++)
        {
          found = as[j].name.equals(names[i]);
          if(found)
            break;
        }

        if(!found)
          _masterDataSource.addObject(new Schema(names[i], null));
      }

    }
    catch(VdbLostConnectionException vlce)
    {
      VtolUtility.displayError(getAFrame(), vlce.reason);
    }
    catch(VdbSQLException vse)
    {
      VtolUtility.displayError(getAFrame(), vse.reason, vse.sqlStmt);
    }
  }

  /**
   * Acts only on events with ID 2000 that target this page. Any other event leaves the backend
   * untouched.
   */
  public void wizardValidatePage(WizardEvent event)
  {
    if(event.getID() == 2000 && event.getPage() == this)
      updateBackend();
  }

  /**
   * Builds the new schema list from the chosen table. Schemas without master access are collected
   * separately and shown in a single alert.
   */
  private void updateBackend()
  {
    Vector schemas = new Vector();
    Vector failedToAccess = new Vector();
    int max = _snapDataSource.getRowCount();
    for(int i = 0; i < max; i++)
    {
      Schema schema = (Schema)_snapDataSource.getObjectAt(i);
      // The master access check runs first. A schema is checked at the other sites only when that
      // check succeeds.
      if(getMasterSitePassword(schema, m_snapshotMaster))
      {
        checkIfExistsAtSnaps(schema);
        schemas.addElement(schema);
      } else
      {
        failedToAccess.addElement(schema);
      }
    }

    if(failedToAccess.size() > 0)
    {
      Schema fs[] = new Schema[failedToAccess.size()];
      failedToAccess.copyInto(fs);
      String sName = "";
      // Joins the names with ", " and starts a new line after every third name. Five names A to E
      // give "A, B, C,\nD, E".
      for(int i = 0; i < fs.length; i++)
      {
        if(i > 0)
          if(i % 3 > 0)
            sName = sName + ", ";
          else
            sName = sName + ",\n";
        sName = sName + fs[i].name;
      }

      String msg = msgBundle.getMessage("7016", false) + sName;
      AppAlert infoAlert = new AppAlert(getAFrame(), 0, 1);
      infoAlert.setMessage(msg);
      infoAlert.runAlert();
    }
    // Runs even when every schema failed. In that case the backend receives an empty array.
    Schema as[] = new Schema[schemas.size()];
    schemas.copyInto(as);
    m_obj.setSchemas(as);
  }

  /**
   * Returns true at once if a stored password connects. If it is null or rejected, a modal
   * password dialog opens. A database error returns false with no dialog.
   */
  private boolean getMasterSitePassword(Schema schema, SiteAttributes attrs)
  {
    // The unbraced if guards the whole try statement, so a null password skips straight to the
    // dialog.
    if(schema.password != null)
      try
      {
        if(m_obj.canConnect(attrs.credentials.service, schema.name, schema.password))
          return true;
      }
      catch(VdbSQLException sqle)
      {
        VtolUtility.displayError(getAFrame(), sqle.reason, sqle.sqlStmt);
        return false;
      }
      catch(VdbLostConnectionException dlce)
      {
        VtolUtility.displayError(getAFrame(), dlce.reason);
        return false;
      }
    PasswordDlg dlg = new PasswordDlg(getAFrame(), msgBundle.getMessage("7017", false) +
                                                   "?", attrs, 4, schema, m_obj);
    dlg.doModal();
    // The result shows only whether the dialog left a non-null password on the schema.
    return schema.password != null;
  }

  /**
   * Opens a password dialog for each registered site where a schema of the same name already
   * exists. An exception ends the loop for the sites not yet checked.
   */
  private void checkIfExistsAtSnaps(Schema schema)
  {
    try
    {
      SiteAttributes as[] = m_obj.getSites();
      for(int i = 0; i < as.length; i++)
        if(m_obj.doesSchemaExist(as[i].credentials.service, schema.name))
        {
          PasswordDlg dlg = new PasswordDlg(getAFrame(), msgBundle.getMessage("7017", false) +
                                                         "?", as[i], 4, schema, m_obj);
          dlg.doModal();
        }

    }
    catch(VdbSQLException sqle)
    {
      VtolUtility.displayError(getAFrame(), sqle.reason, sqle.sqlStmt);
    }
    catch(VdbLostConnectionException dlce)
    {
      VtolUtility.displayError(getAFrame(), dlce.reason);
    }
  }

  /**
   * Must run before onSetActive, because the data sources are created inside the two table factory
   * methods. Both tables must exist before layoutComponents, which reads their grids.
   */
  protected void onCreatePage()
  {
    _controlPanel = new EwtContainer();
    _imagePanel = createImagePanel(getImgBundle().getImage("2047"));
    _label = new MultiLineLabel(msgBundle.getMessage("5943", false));
    _label.setAlignment(1);
    _label.setTextWrapper(WordWrapper.getTextWrapper());
    _addBtn = new PushButton(getImgBundle().getImage("3008"));
    _removeBtn = new PushButton(getImgBundle().getImage("3009"));
    _snapList = createSnapTable();
    _masterList = createMasterTable();
    _addBtn.addActionListener(this);
    _removeBtn.addActionListener(this);
    layoutComponents();
  }

  private void layoutComponents()
  {
    _controlPanel.setLayout(new GridBagLayout());
    _addComponent(_controlPanel, _label, 17, 1, 2, 3, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.5D);
    LWLabel sdLabel = new LWLabel(msgBundle.getMessage("7019", false) + ":");
    sdLabel.setLabelFor(_masterList.getGrid());
    _addComponent(_controlPanel, sdLabel, 17, 2, 1, 1, 0, 2, new Insets(5, 5, 2, 5), 0, 0, 1.0D, 0.0D);
    _addComponent(_controlPanel, new ScrollBox(_masterList, 0, 0), 17, 1, 3, 1, 0, 3, new Insets(0, 5, 0, 5), 0, 0, 1.0D, 0.5D);
    _addComponent(_controlPanel, _addBtn, 10, 0, 1, 1, 1, 4, new Insets(5, 5, 5, 5), 0, 0, 0.0D, 1.0D);
    _addComponent(_controlPanel, _removeBtn, 10, 0, 1, 1, 1, 5, new Insets(5, 5, 5, 5), 0, 0, 0.0D, 1.0D);
    LWLabel snList = new LWLabel(msgBundle.getMessage("7015", false) + ":");
    snList.setLabelFor(_snapList.getGrid());
    _addComponent(_controlPanel, snList, 17, 2, 1, 1, 2, 2, new Insets(2, 5, 2, 5), 0, 0, 1.0D, 0.0D);
    _addComponent(_controlPanel, new ScrollBox(_snapList, 0, 0), 17, 1, 3, 1, 2, 3, new Insets(0, 5, 2, 5), 0, 0, 1.0D, 0.5D);
    setStandardLayout(_imagePanel, msgBundle.getMessage("7020", false), _controlPanel);
  }

  /**
   * One SchemaDataSource supplies both the cells and the row header. The row header's selection,
   * not the grid's, is what onRemove reads.
   */
  protected SpreadTable createSnapTable()
  {
    _snapDataSource = new SchemaDataSource(getImageLoader());
    String columnTitles[] = _snapDataSource.getColumnHeaderStrings();
    _snapColumnHeaderDS = new ArrayOneDDataSource(columnTitles);
    SpreadTable table = new SpreadTable(_snapDataSource, _snapColumnHeaderDS, _snapDataSource);
    setRMSpreadTableProperties(table);
    Header rowHeader = table.getRowHeader();
    Grid grid = table.getGrid();
    _schemaMultiRowHeaderSelection = new MultipleItemSelection();
    rowHeader.setHeaderSelection(_schemaMultiRowHeaderSelection);
    _schemaRowSelection = new MultipleRowSelection();
    grid.setGridSelection(_schemaRowSelection);
    // Column 0 is drawn as an image with a fixed width of 25. columnResizing stops the user from
    // changing it.
    grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));
    ComplexAppearanceManager appearManager = new ComplexAppearanceManager();
    grid.setAppearanceManager(appearManager);
    appearManager.getColumnAppearance(0).setHorizontalJustify(3);
    table.setColumnWidth(0, 25);
    table.setColumnWidth(1, 100);
    table.addResizeListener(this);
    return table;
  }

  /**
   * Mirrors createSnapTable for the master list. onAdd reads its row header selection.
   */
  protected SpreadTable createMasterTable()
  {
    _masterDataSource = new SchemaDataSource(getImageLoader());
    String columnTitles[] = _masterDataSource.getColumnHeaderStrings();
    _masterColumnHeaderDS = new ArrayOneDDataSource(columnTitles);
    SpreadTable table = new SpreadTable(_masterDataSource, _masterColumnHeaderDS, _masterDataSource);
    setRMSpreadTableProperties(table);
    Header rowHeader = table.getRowHeader();
    Grid grid = table.getGrid();
    _masterMultiRowHeaderSelection = new MultipleItemSelection();
    rowHeader.setHeaderSelection(_masterMultiRowHeaderSelection);
    _masterRowSelection = new MultipleRowSelection();
    grid.setGridSelection(_masterRowSelection);
    grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));
    ComplexAppearanceManager appearManager = new ComplexAppearanceManager();
    grid.setAppearanceManager(appearManager);
    appearManager.getColumnAppearance(0).setHorizontalJustify(3);
    table.setColumnWidth(0, 25);
    table.setColumnWidth(1, 100);
    table.addResizeListener(this);
    return table;
  }

  /**
   * Copies every selected row into the master table first. Then it removes them from the chosen
   * table from the end of the selection array, so an ascending array keeps the remaining indices
   * valid. For example, with rows 1 and 3 selected, row 3 goes before row 1.
   */
  private void onRemove()
  {
    int selected[] = _schemaMultiRowHeaderSelection.getSelectedItems();
    if(selected != null && selected.length > 0)
    {
      for(int i = 0; i < selected.length; i++)
      {
        Schema schema = (Schema)_snapDataSource.getObjectAtRow(selected[i]);
        _masterDataSource.addObject(schema);
      }

      for(int i = selected.length - 1; i >= 0; i--)
        _snapDataSource.removeRowAt(selected[i]);

    }
    _addBtn.setEnabled(_masterDataSource.getRowCount() > 0);
    _removeBtn.setEnabled(_snapDataSource.getRowCount() > 0);
  }

  /**
   * Does the same as onRemove in the other direction, from the master table to the chosen table.
   */
  private void onAdd()
  {
    int selected[] = _masterMultiRowHeaderSelection.getSelectedItems();
    if(selected != null && selected.length > 0)
    {
      for(int i = 0; i < selected.length; i++)
      {
        Schema schema = (Schema)_masterDataSource.getObjectAtRow(selected[i]);
        _snapDataSource.addObject(schema);
      }

      for(int i = selected.length - 1; i >= 0; i--)
        _masterDataSource.removeRowAt(selected[i]);

    }
    _addBtn.setEnabled(_masterDataSource.getRowCount() > 0);
    _removeBtn.setEnabled(_snapDataSource.getRowCount() > 0);
  }

  public void columnResized(TableEvent event)
  {
  }

  /**
   * Cancels a drag of column 0 on either table. Events that cannot be cancelled and drags of other
   * columns are left alone.
   */
  public void columnResizing(TableEvent event)
  {
    if((event.getSource() == _snapList || event.getSource() == _masterList) && event.getColumn() == 0 && (event instanceof Cancelable))
      ((Cancelable)event).cancel();
  }

  public void rowResized(TableEvent tableevent)
  {
  }

  public void rowResizing(TableEvent tableevent)
  {
  }

  /**
   * The source of the event decides which table supplies rows. Events from any other source are
   * ignored.
   */
  public void actionPerformed(ActionEvent event)
  {
    if(event.getSource() == _addBtn)
      onAdd();
    else
    if(event.getSource() == _removeBtn)
      onRemove();
  }

  private EwtContainer _imagePanel;
  private EwtContainer _controlPanel;
  private MultiLineLabel _label;
  private PushButton _addBtn;
  private PushButton _removeBtn;
  protected SpreadTable _snapList;
  protected MultipleItemSelection _schemaMultiRowHeaderSelection;
  protected MultipleRowSelection _schemaRowSelection;
  /**
   * Holds the schemas that updateBackend passes to setSchemas.
   */
  protected SchemaDataSource _snapDataSource;
  protected ArrayOneDDataSource _snapColumnHeaderDS;
  protected SpreadTable _masterList;
  protected MultipleItemSelection _masterMultiRowHeaderSelection;
  protected MultipleRowSelection _masterRowSelection;
  /**
   * Holds the master schemas not yet chosen. Each activation rebuilds it.
   */
  protected SchemaDataSource _masterDataSource;
  protected ArrayOneDDataSource _masterColumnHeaderDS;
  private VbolSetupWizObj m_obj;
  private VtolSetupWizObj m_vtoObj;
  /**
   * Shared by every instance for all page titles, labels and alert text.
   */
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");
  /**
   * Set on each activation from getSnapshotMaster. It supplies the master service for the access
   * check.
   */
  SiteAttributes m_snapshotMaster = null;

}
