/*
 * A property page that lists a refresh group's snapshots in a spread table and lets the user add
 * or remove them. initializePage loads the group's snapshots into the table's data source and into
 * existing_snapshots, which is the baseline. Later edits are recorded against that baseline in
 * snapshots_adding and snapshots_removing. After each add or remove, updateBackend rebuilds the
 * membership and pushes it to the refresh group object. onCreatePage must run before
 * initializePage, because initializePage uses the buttons and the data source that onCreatePage
 * builds.
 */
package oracle.sysman.vto.vtol;

import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.Enumeration;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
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
import oracle.sysman.vbo.vbol.VbolRefreshGroup;
import oracle.sysman.vbo.vbol.VbolRefreshGroupHelper;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxl.VxxlSnapshotList;

public class VtolSnapshotsPage
  extends VtolRMPropertyPage
  implements     ActionListener, TableResizeListener, ComponentListener
{

   //////////////////////////////////////////////////////////////
   // Constructors
   //////////////////////////////////////////////////////////////

  public VtolSnapshotsPage(VbolRefreshGroup obj)
  {
    super(
      msgBundle.getMessage("9028", false)
      ,
      obj);

    // Kept with the refresh group type so the page can call refresh group methods such as
    // getSnapshots and setSnapshots on it.
    this.obj = obj;
  }

  public void setObject(VboObject object)
  {
    super.setObject(object);
    // narrow converts the generic object to the refresh group type, so obj follows whatever object
    // the page is switched to.
    this.obj = VbolRefreshGroupHelper.narrow(object);
  }

  protected void onCreatePage()
  {

    _snapList       = createSnapTable();

    _buttonPanel    = new VtxButtonPanel();
        _buttonPanel.setShowSeparator(false);

    _snapsPanel       = new EwtContainer();
    _addButton        = new LWButton(msgBundle.getMessage("9003", false) + "...");
    _removeButton     = new LWButton(msgBundle.getMessage("9019", false));

    // Lets componentShown apply the initial focus again each time the page becomes visible.
    addComponentListener(this);

    _addButton.addActionListener(this);
    _removeButton.addActionListener(this);

    this.setLayout(new GridBagLayout());

    _snapsPanel.setLayout(new GridBagLayout());

    _buttonPanel.add(_addButton);
    _buttonPanel.add(_removeButton);

    _addComponent(_snapsPanel, new ScrollBox(_snapList, 0, 0),
                  17,
                  1,
                  2,
                  2,
                  0,
                  0,
                  new Insets(5,5,5,5),
                  0,
                  0,
                  1.0,
                  1.0);
    _addComponent(_snapsPanel, _buttonPanel,
                  18,
                  2,
                  1,
                  1,
                  0,
                  2,
                  new Insets(0,0,0,0),
                  0,
                  0,1.0,0.0);
    _addComponent(this,
                  _snapsPanel,
                  17,
                  1,
                  1,
                  1,
                  0,
                  0,
                  new Insets(5,5,5,5),
                  0,
                  0,
                  1.0,
                  1.0);

  }

  protected void initializePage()
  {
    try
    {
      // The three tracking lists are cleared first so that each initialisation starts from a fresh
      // baseline. Without this, edits from an earlier pass would be replayed by updateBackend.
      snapshots_adding.removeAllSnapshots();
      snapshots_removing.removeAllSnapshots();
      existing_snapshots.removeAllSnapshots();
      _addButton.setEnabled(true);


      // Both init calls must succeed before getSnapshots is reached. If either throws, control
      // goes to a catch block and the table rows are not rebuilt.
      obj.init(1);
      obj.init(2);
      VbolSnapshot[] snapshots = obj.getSnapshots();
      // Remove is enabled only when the group has at least one snapshot to show.
      _removeButton.setEnabled(snapshots.length > 0);
      _snapDataSource.removeAllRows();
      for(int i = 0; i < snapshots.length; i++)
      {
        _snapDataSource.addObject(snapshots[i]);
        existing_snapshots.addSnapshot(snapshots[i]);
      }
    }
    catch (VboInitFailureException e)
    {
      // The exception's reason text is shown in an alert and the stack trace goes to the console.
      // The insufficient-init case below shows a fixed bundle message instead.
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
      e.printStackTrace();
    }
    catch (VboInsufficientInitException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
    }


    // Only the help topic differs between ASM mode and normal mode; the help book is the same in
    // both.
    if(isASMMode())
    {
      setHelpBook("master");
      setHelpTopic("vtzRefresh_Group_Property_Sheet_Snapshots_Page");    // ASM Help
    }
    else
    {
      setHelpBook("master");
      setHelpTopic("Refresh_Group_Snapshots");
    }

    this.setInitialFocus();
  }

  /**
   * Collects the snapshots pending addition and the snapshots of the original group, and passes
   * them to the add dialog as its filter. Snapshots queued for removal are still included, because
   * they stay in existing_snapshots.
   */
  private VxxlSnapshotList createFilter()
  {
    VxxlSnapshotList list = new VxxlSnapshotList();
    Enumeration      e    = snapshots_adding.elements();
    while(e.hasMoreElements())
        list.addSnapshot((VbolSnapshot) e.nextElement());

    e = existing_snapshots.elements();
    while(e.hasMoreElements())
        list.addSnapshot((VbolSnapshot) e.nextElement());

    return list;
  }

  /**
   * Returns quietly when no frame is found. The chosen snapshots are applied and pushed to the
   * object only when doModal returns 0.
   */
  private void onAdd()
  {
    BufferedFrame frame = VtxWindowsUtil.getFrame(this);
    if(frame == null) return;

    VtolAddSnapDialog dlg = new VtolAddSnapDialog(frame, obj, createFilter(),
                                 this.getImageLoader());
    if(dlg.doModal() == 0)
    {
      VxxlSnapshotList list = dlg.getSnapshots();
      this.addSnapshots(list);
      updateBackend();
    }
  }

  /**
   * For each selected row, a snapshot from the original group is queued for removal. A snapshot
   * added earlier in this session is simply dropped from the pending additions.
   */
  private void onRemove()
  {
    int[] selected = _snapRowHeaderSelection.getSelectedItems();
    if(selected != null && selected.length > 0)
    {
      // Marks the page dirty before the lists change. updateBackend later sets the fuller modified
      // state.
      setModified(true);
      for(int i = 0; i < selected.length; i++)
      {
        VbolSnapshot snap = _snapDataSource.getObjectAtRow(selected[i]);
        if(snap != null)
        {
          if(inExistingSnapshots(snap))
            snapshots_removing.addSnapshot(snap);
          else
            snapshots_adding.removeSnapshot(snap);
        }
      }
    }

    if(selected != null && selected.length > 0)
    {
      // Rows are deleted from the last selected index back to the first. With selection {1, 3},
      // row 3 goes before row 1, so deleting row 1 cannot shift the other target.
      for(int i = selected.length - 1; i >= 0; i--)
        _snapDataSource.removeRowAt(selected[i]);

      updateBackend();
    }

    // The Remove button state is worked out again from the rows that remain.
    _removeButton.setEnabled(_snapDataSource.getRowCount() > 0);
  }


  /**
   * findSnapshot gives -1 when the snapshot is absent, so any other index means it belongs to the
   * original group.
   */
  private boolean inExistingSnapshots(VbolSnapshot snapshot)
  {
     int index = existing_snapshots.findSnapshot(snapshot);
     return index == -1 ? false : true;
  }

  private boolean inSnapshotsRemoving(VbolSnapshot snapshot)
  {
     int index = snapshots_removing.findSnapshot(snapshot);
     return index == -1 ? false : true;
  }


  /**
   * Membership is the original group minus the pending removals plus the pending additions. For
   * example, existing {A, B}, removing {B} and adding {C} sends {A, C}. An empty result calls
   * removeAllSnapshots instead of passing a zero-length array.
   */
  private void updateBackend()
  {
    try
    {
      VxxlSnapshotList list = new VxxlSnapshotList();
      Enumeration      e    = existing_snapshots.elements();
      while(e.hasMoreElements())
      {
        VbolSnapshot snapshot = (VbolSnapshot) e.nextElement();
        if(!snapshots_removing.isSnapshotInList(snapshot))
        {
           list.addSnapshot(snapshot);
        }
      }
      e = snapshots_adding.elements();
      while(e.hasMoreElements())
        list.addSnapshot((VbolSnapshot) e.nextElement());

      if(list.size() == 0)
        obj.removeAllSnapshots();
      else
      {
        VbolSnapshot[] s = new VbolSnapshot[list.size()];
        list.copyInto(s);
        obj.setSnapshots(s);
      }

      setModified(true, true);
    }
    catch(VboInsufficientInitException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
    }
  }

  /**
   * One data source supplies both the grid cells and the row header. The row header's
   * MultipleItemSelection is kept in a field because onRemove reads the selected rows from it.
   * Column 0 is the image column: it gets an image painter and a width of 25, and columnResizing
   * refuses to resize it.
   */
  protected SpreadTable createSnapTable()
  {
    _snapDataSource = new VtolRGSnapshotDataSource(null, getImageLoader());
    String[] columnHeaderStrings = _snapDataSource.getColumnHeaderStrings();
    _snapColumnHeaderDS = new ArrayOneDDataSource(columnHeaderStrings);

    SpreadTable table = new SpreadTable(_snapDataSource /*grid*/,
                                        _snapColumnHeaderDS /*columnHeader*/,
                                        _snapDataSource /*rowHeader*/);

    setRMSpreadTableProperties(table);
    Header rowHeader = table.getRowHeader();
    _snapRowHeaderSelection = new MultipleItemSelection();
    rowHeader.setHeaderSelection(_snapRowHeaderSelection);

    Grid grid = table.getGrid();
    grid.setGridSelection(new MultipleRowSelection());

    // Set painter for first column of grid
    grid.setColumnPainter(0,
						new FixedAlignmentPainter(new ImagePainter(null, 0)));

    ComplexAppearanceManager appearanceMgr = new ComplexAppearanceManager();
    grid.setAppearanceManager(appearanceMgr);

    appearanceMgr.getColumnAppearance(0).setHorizontalJustify(3);

    table.setColumnWidth(0, 25);    // Image

    table.setColumnWidth(1, 60);
    table.setColumnWidth(2, 60);
    table.setColumnWidth(3, 60);
    table.setColumnWidth(4, 60);
    table.setColumnWidth(5, 40);

    table.addResizeListener(this);

    return table;
  }

  /**
   * Tells the two buttons apart by event source, because this page is the single listener for
   * both.
   */
  public void actionPerformed(ActionEvent e)
  {
    if(e.getSource() == _addButton)
      onAdd();
    else if(e.getSource() == _removeButton)
      onRemove();
  }

  /**
   * If the snapshot was queued for removal, that removal is cancelled. Each snapshot in the list
   * is then added as a table row. For example, an original snapshot B that was removed and is then
   * added again leaves the removal list, so updateBackend sends B again. Remove is enabled without
   * checking whether the list was empty.
   */
  public void addSnapshots(VxxlSnapshotList list)
  {
    Enumeration      e    = list.elements();
    while(e.hasMoreElements())
    {
      VbolSnapshot snapshot = (VbolSnapshot) e.nextElement();

      // a snapshot that is not part of the original group is tracked as an addition
      if(!inExistingSnapshots(snapshot))
        snapshots_adding.addSnapshot(snapshot);

      if(inSnapshotsRemoving(snapshot))
      {
        // The index is looked up again because removeSnapshot is called here with a position, not
        // with the snapshot.
        int index = snapshots_removing.findSnapshot(snapshot);
        snapshots_removing.removeSnapshot(index);
     }
     _snapDataSource.addObject(snapshot);
   }

   this._removeButton.setEnabled(true);
  }

  public  void  columnResizing(TableEvent e)
  {
     // Only column 0 of this page's own table is protected. The resize is vetoed only when the
     // event supports cancelling.
     if(e.getSource() == _snapList)
     {
        if(e.getColumn() == 0) // Image column
          if(e instanceof Cancelable)
             ((Cancelable) e).cancel();
     }
  }

  public void columnResized(TableEvent e)
  {
  }

  public void rowResizing(TableEvent e)
  {
  }

  public void rowResized(TableEvent e)
  {
  }


  public void componentResized(ComponentEvent e)
  {
  }

  public void componentMoved(ComponentEvent e)
  {
  }

  /**
   * Applies the focus rule again each time the page is shown, not only at initialisation.
   */
  public void componentShown(ComponentEvent e)
  {
    this.setInitialFocus();
  }

  public void componentHidden(ComponentEvent e)
  {
  }

  /**
   * When the group is being created, focus goes to the Add button. Otherwise focus goes to the
   * table and its first row is selected, if there is one. The null checks cover calls made before
   * onCreatePage has built the components.
   */
  public void setInitialFocus()
  {
       if( obj.isCreating())
       {
            if( _addButton != null)
                { _addButton.requestFocus();  }
       }
       else
       {
            if( _snapList != null)
                {
                    // set focus and make the first row selected
                    _snapList.requestFocus();
                    Grid grid = _snapList.getGrid();
                    if( grid == null)
                        return;
                    if( grid.getRowCount() > 0)
                   	    grid.getGridSelection().setRowSelected(0, true);
                }
       }
  }





    /**
     * declaration of fields
     */
  private EwtContainer     _snapsPanel;
  private LWButton         _addButton;
  private LWButton         _removeButton;
  private VtxButtonPanel   _buttonPanel;
  private SpreadTable      _snapList;
  private MultipleItemSelection _snapRowHeaderSelection;
  private VtolRGSnapshotDataSource _snapDataSource;
  private ArrayOneDDataSource _snapColumnHeaderDS;
  private VbolRefreshGroup obj;
  /**
   * The snapshots the group held when the page was last initialised; this is the baseline that
   * additions and removals are measured against.
   */
  private VxxlSnapshotList existing_snapshots = new VxxlSnapshotList();
  /**
   * Snapshots added in this session that were not in the baseline.
   */
  private VxxlSnapshotList snapshots_adding = new VxxlSnapshotList();
  /**
   * Baseline snapshots that the user has removed in this session.
   */
  private VxxlSnapshotList snapshots_removing = new VxxlSnapshotList();
  private static MessageBundle msgBundle = new MessageBundle("Vtol");
}
