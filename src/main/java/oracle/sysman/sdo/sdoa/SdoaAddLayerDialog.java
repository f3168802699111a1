/*
 * Lets the user choose a layer node in a tree, give it an alias and a color, and add it to the
 * current display. The constructor turns off the component's add-layer action and menus, and each
 * way out turns them back on: a successful OK, Cancel or closing the window. Tree selection
 * changes and alias edits both lead to setOKButtonState, so OK is enabled only for a
 * VttsSchemaChildNode with a non-empty alias. A layer that is already loaded shows its alias
 * read-only and keeps OK disabled. On OK, addLayerToDisplay builds a SdoaLayerInfo from the node
 * and its tree parents, then checks extents before adding it.
 */
package oracle.sysman.sdo.sdoa;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.sdo.sdox.SdoxButtonBar;
import oracle.sysman.sdo.sdox.SdoxButtonListener;
import oracle.sysman.sdo.sdox.SdoxInternalException;
import oracle.sysman.sdo.sdox.SdoxUtil;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.vtts.VttsSchemaChildNode;
import oracle.sysman.vtx.VtxWindowsUtil;

public class SdoaAddLayerDialog extends BufferedDialog
  implements SdoxButtonListener, WindowListener, DTreeSelectionListener, TextListener
 {
  private LWButton m_okButton;
  private LWButton m_cancelButton;
  private BufferedFrame m_frame;
  private SdoaLayersTree m_layersTree;
  private SdoaDisplay m_display;
  private SdoaAliasAndColorContainer m_aliasColorPanel;
  /**
   * Passed as the second argument of m_display.add when the layer is added.
   */
  private boolean m_makeCurrent;
  private SdoaAnalyzerComponent m_component;

  private static final String s_layerType = SdoaMessage.getMessage("0500");
  private static final int CURRENT_LAYER_NONE = 0;

  /**
   * Pressing Escape pushes the Cancel button, so Escape closes the dialog the same way Cancel
   * does.
   */
  static class EscKeyAdapter extends KeyAdapter {
    private final SdoaAddLayerDialog dialog;
    EscKeyAdapter(SdoaAddLayerDialog dialog) {
      this.dialog = dialog;
    }
    public void keyPressed(KeyEvent e) {
      if (e.VK_ESCAPE==e.getKeyChar())
        dialog.m_cancelButton.simulatePush();
    }
  }

  /**
   * The order matters here: both panels must exist before setAliasAndOKBasedOnSelection runs,
   * because it writes to m_aliasColorPanel and enables or disables m_okButton.
   */
  SdoaAddLayerDialog (BufferedFrame frame, String title, SdoaLayersTree tree, SdoaDisplay currentDisplay, SdoaAnalyzerComponent component, boolean makeCurrent) {
    super(frame, title, false);
    m_frame = frame;
    m_layersTree = tree;
    m_display = currentDisplay;
    m_makeCurrent = makeCurrent;
    m_component = component;
    m_component.enableAddLayer (false);
    m_component.enableMenusAndButtons(CURRENT_LAYER_NONE); // Disable menus and buttons while the dialog is open
    addWindowListener(this);
    addKeyListener(new EscKeyAdapter(this));
    LWContainer content = new LWContainer(new BorderLayout(5,5));
    content.setBorderPainter( new FixedBorderPainter(10,10,10,10));
    add("Center",content);
    content.add ("Center", getMainPanel());
    content.add ("South", getButtonPanel());
    DTreeItem selectedItem = getSelectedItem();
    setAliasAndOKBasedOnSelection(selectedItem);
    SdoxUtil.packAndSetLocation(this, frame);
    setInitialFocus();
  }

  private void setInitialFocus() {
    // Guards against a null tree before asking it for focus.
    if(null != m_layersTree)
      m_layersTree.requestFocus();
  }

  private LWContainer getTreePanel() {
    LWContainer panel = new LWContainer(new BorderLayout(5,5));
    MultiLineLabel dbConnectionsLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),SdoaMessage.getMessage("0044"));
    panel.add("North", dbConnectionsLabel);
    ScrollBox scrollBox = new ScrollBox(m_layersTree, 0, 0);
    AccessibleUtils.setLabeledBy(scrollBox,dbConnectionsLabel);
    panel.add("Center", scrollBox);
    // Registering here means every tree selection change goes through dTreeSelectionChanged and
    // updates the alias and OK state.
    m_layersTree.addSelectionListener(this);
    return panel;
  }

  private LWContainer getMainPanel() {
    LWContainer panel = new LWContainer(new BorderLayout(5,5));
    panel.add("Center", getTreePanel());

    m_aliasColorPanel = new SdoaAliasAndColorContainer (m_display, this);
    panel.add("South", m_aliasColorPanel);

    // If the display has no current layer alias, showReadOnlyAlias gets null and does nothing, so
    // the panel stays editable.
    m_aliasColorPanel.showReadOnlyAlias(m_display.getCurrentLayerAlias());
    return panel;
  }

  private SdoxButtonBar getButtonPanel() {
    SdoxButtonBar buttonBar = new SdoxButtonBar (this, this, m_frame,"master", "SdoaAddLayerDialog");
    m_okButton = buttonBar.getOKButton();
    m_okButton.setDefault(true);
    m_cancelButton = buttonBar.getCancelButton();
    return buttonBar;
  }

  /**
   * Returns true only when the layer was actually added. It returns false when the user declines
   * to clear a display whose extents do not match, and it throws for a missing or non-layer
   * selection. validateAdd runs before the extents check.
   */
  private boolean addLayerToDisplay() {
    boolean added = false;
    DTreeItem item = getSelectedItem();

    if(null != item && item instanceof VttsSchemaChildNode) {
      SdoaLayerInfo layer = getLayerInformation ((VttsSchemaChildNode)item);
      m_display.validateAdd(layer);
      if(validateLayerSharesExtents(layer)) {
        layer.setColor(m_aliasColorPanel.getColor());
        m_display.add(layer,m_makeCurrent);
        added = true;
      }
    } else
      throw new SdoxInternalException("6001"); // Should not happen if consistent with setOKButtonState()
    return added;
  }

  private boolean validateLayerSharesExtents(SdoaLayerInfo newLayer) {
    // If the extents differ, the user is asked whether to continue. Yes removes every layer from
    // the display and allows the add. No returns false and leaves the display unchanged.
    boolean shares = m_display.matchesExtents(newLayer);
    if (!shares)
      if (SdoxUtil.callYesNoAlert(m_frame, SdoaMessage.getMessage("1002")))  {
        m_display.removeAll();
        shares = true;
      }
    return shares;
  }

  /**
   * Collects the layer's fields from several places. Schema and session come from the node, and
   * table and column come from its item data. The connection name comes from the table node that
   * owns the node's deferring parent, and the object server comes from the component found through
   * that table node's tree. The alias is whatever the panel holds at the moment of the call.
   */
  private SdoaLayerInfo getLayerInformation (VttsSchemaChildNode layerNode)  {
    String schema = layerNode.getSchema();
    VdbIDLSession session = layerNode.getSession();

    SdoaLayerTreeItemData itemData = getItemData (layerNode);
    String tableName = itemData.getTableName();
    String columnName = itemData.getColumnName();

    DTreeDeferringParent parentContainer  = layerNode.getDeferringParent();
    VtaEmTreeSQLParentNode tableNode  = (VtaEmTreeSQLParentNode) parentContainer.getParent();
    String dbConnection  = tableNode.getTargetName();
    String alias = m_aliasColorPanel.getAlias();

    DTreeDeferringParent tableContainer  = tableNode.getDeferringParent();
    SdoaLayersTree tree  = (SdoaLayersTree)tableContainer.getTree();
    SdoaAnalyzerComponent component = (SdoaAnalyzerComponent) tree.getAppComponent();

    return new SdoaLayerInfo(
       alias
       ,dbConnection
       ,schema
       ,tableName
       ,columnName
       ,session
       ,component.getObjectServer()
      );
  }

  /**
   * Looks up the node's data by its index in the parent's data source. The casts assume the source
   * is a SdoaLayersSource holding SdoaLayerTreeItemData entries.
   */
  private SdoaLayerTreeItemData getItemData (VttsSchemaChildNode layerNode) {
    DTreeDeferringParent parentContainer  = layerNode.getDeferringParent();
    SdoaLayersSource tableNodeData = (SdoaLayersSource)parentContainer.getDataSource();
    int nodeIndex = layerNode.getIndex();
    return (SdoaLayerTreeItemData)tableNodeData.getData(nodeIndex);
  }

  private DTreeItem getSelectedItem () {
    // Takes the first item of the current selection; callers treat a null result as no selection.
    return m_layersTree.getSelection().getSelectionRanges().getFirstItem();
  }

  // Also make sure the alias field is containing some values
  private void setOKButtonState(DTreeItem item) {
    // Example: a layer node selected with alias "roads" enables OK, while the same node with an
    // empty alias, a table node, or null disables it.
    boolean enabled = false;
    if(null != item && item instanceof VttsSchemaChildNode)
      if ((m_aliasColorPanel.getAlias()).length() != 0)
        enabled = true;
    m_okButton.setEnabled(enabled);
  }

  // Implement WindowListener interface
  public void windowOpened(WindowEvent e)  {}
  public void windowClosed(WindowEvent e)  {}
  public void windowIconified(WindowEvent e)  {}
  public void windowDeiconified(WindowEvent e)  {}
  public void windowActivated(WindowEvent e)  {}
  public void windowDeactivated(WindowEvent e)  {}
  /**
   * The finally block turns the component's actions back on even if dispose throws.
   */
  public void windowClosing(WindowEvent e) {
    try {
      e.getWindow().dispose();
    } catch (Throwable t) {
      SdoxUtil.displayExceptionBox(m_frame,t);
    } finally {
      m_component.enableAddLayer (true);
      m_component.enableMenusAndButtons();
    }
  }

  // Implement DTreeSelectionListener interface
  public void dTreeSelectionChanging(DTreeSelectionEvent changing) {}
  public void dTreeSelectionChanged(DTreeSelectionEvent changed) {
    try {
      DTreeItem selectedItem = changed.getNewSelectionRanges().getFirstItem();
      setAliasAndOKBasedOnSelection(selectedItem);
    } catch (Throwable t) {
      SdoxUtil.displayExceptionBox(m_frame,t);
    }
  }

  private void setAliasAndOKBasedOnSelection(DTreeItem selectedItem) {
    // Each newly selected layer node gets the default alias for its table and the panel's start
    // color. The unique name is then built with that alias and used to ask whether the layer is
    // already loaded.
    if(null != selectedItem && selectedItem instanceof VttsSchemaChildNode) {
      VttsSchemaChildNode selectedLayer = (VttsSchemaChildNode)selectedItem;
      String tableName = getItemData (selectedLayer).getTableName();
      String alias = m_display.getDefaultLayerAlias(tableName);
      m_aliasColorPanel.setAlias(alias);
	  m_aliasColorPanel.resetStartColor(); // need to reset after setting alias and before layer is added
      String selectedLayerName = getLayerInformation (selectedLayer).getUniqueLayerName();
      // Re-enables the panel, since an earlier selection of a loaded layer may have left it
      // read-only.
      m_aliasColorPanel.setEnabled(true);
      if(m_display. layerIsLoaded (selectedLayerName) ) {
        String existingAlias = m_display.getLayerAlias(selectedLayerName);
        m_aliasColorPanel.showReadOnlyAlias (existingAlias);
        // Passing null forces OK off for a layer that is already on the display.
        setOKButtonState(null);
        return;
      }
    }
    setOKButtonState(selectedItem);
  }

  // Implement TextListener interface (on m_alias)
  public void textValueChanged(TextEvent arg0) {
    try {
      setOKButtonState(getSelectedItem());
    } catch(Throwable t) {
      SdoxUtil.displayExceptionBox(m_frame,t);
    }
  }

  // Implement SdoxButtonListener interface
  public void OKActivated() {
	  // If addLayerToDisplay returns false, the dialog stays open and the component stays
	  // disabled. Exceptions are not caught here, but the finally block still restores the cursor.
	  try {
        VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);
        if(addLayerToDisplay()) {
          m_component.enableAddLayer(true);
          m_component.enableMenusAndButtons();
          dispose();
        }
	  } finally {
	VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
	  }
  }
  /**
   * Re-enables the component before disposing, as OK and window closing also do.
   */
  public void cancelActivated() {
    m_component.enableAddLayer(true);
    m_component.enableMenusAndButtons();
    dispose();
  }
}
