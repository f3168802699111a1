/*
 * Collects the objects chosen for Analyze in a tree picker and packs them into a three-column grid
 * source (image, label, type) wrapped in a single VtonDTreeTransfer. getSelectedItems walks each
 * selected range, blocks on SQL-backed nodes until their child fetch completes, and fills the
 * inherited _itemsSelected vector through the recursive enumerateChildNodes. Only non-container
 * entries become rows. The walk reruns only while _selectionChanged is set; the flag is cleared
 * afterwards, so later calls reuse the collected entries. In DBMS_STATS mode, schema nodes are
 * recorded whole instead of being descended into. The setItemExpanded methods find a node by
 * case-insensitive ID and expand or collapse it.
 */
package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Image;
import java.awt.datatransfer.Transferable;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeRange;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vto.VtoGridPicker;
import oracle.sysman.vto.vton.VtonDTreePicker;
import oracle.sysman.vto.vton.VtonDTreeTransfer;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTypes;

/**
 * <PRE>
 * Tree picker for Analyze. It overrides getSelectedItems(),
 * getAllSelectableItems(), enumerateChildNodes() and setItemExpanded(),
 * waiting for the fetch of the selected nodes' children to finish so that
 * all selected items can be collected.
 * </PRE>
 */

public class VtosAnalyzeDTreePicker extends VtonDTreePicker
{

    /**
     * Set only by the four-argument constructor. When true, the two-argument enumerateChildNodes
     * stops at nodes typed "oracle_sysman_schema_main" or "oracle_sysman_schema" and records each
     * as a single entry.
     */
    private boolean m_useDbmsStats = false;

    public VtosAnalyzeDTreePicker(VtaEmTree tree)
    {
        // Leaves m_useDbmsStats false, so enumeration always descends below schema nodes.
        super(tree);
    }

    public VtosAnalyzeDTreePicker(VtaEmTree tree, Component parent,
                              Image[] images, boolean useDbmsStats)
    {
        super(tree, parent, images);
        m_useDbmsStats = useDbmsStats;
    }

    /**
     * Override this method and provide more image types. <br><br>
     * We use this method to get all leave type items.
     */
    public Transferable[] getSelectedItems()
    {
        if (_tree == null)
            return null;

        // The wait cursor is shown on the picker's dialog while the fetch waits below may block,
        // and it is set back to the default just before returning.
        BufferedDialog diag = VtoGridPicker.getDialog(_tree);
        VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, diag);

        // When the selection is unchanged since the last call, the previously gathered
        // _itemsSelected is reused and only the grid source is rebuilt from it.
        if (_selectionChanged)
        {
            if (_itemsSelected != null)
                _itemsSelected.removeAllElements();

            // Each range is a run of consecutive siblings under one parent, described by a start
            // index and a count.
            DTreeRangeSet selectionRanges = _tree.getSelection().getSelectionRanges();

            // Go through all selected ranges
            for(int i=0;i<selectionRanges.getCount();i++)
            {
                DTreeRange range = selectionRanges.getRange(i);
                DTreeItem parent = range.getParent();
                int cnt = range.getCount();
                int startIndex = range.getStartIndex();

                // Go through all selected items
                for (int j=startIndex;j<startIndex+range.getCount();j++)
                {
                    DTreeItem child = parent.getItem(j);

                    // wait until the children of the item have been fetched
                    if (child instanceof DTreeDeferringParent)
                    {
                        // Blocking here means getItemCount and the recursion below see the node's
                        // complete child list rather than a partly fetched one.
                        OneDDataSource source = ((DTreeDeferringParent)child).getDataSource();
                        if (source instanceof VttSQLDataSource)
                        {
                            int cnt1 = child.getItemCount();
                            VttSQLDataSource sqlSource = (VttSQLDataSource)source;
                            sqlSource.waitForFetchFinish();
                        }
                    }

                    if (child != null)
                    {
                        if (child instanceof TreeItem)
                        {
                            if (child instanceof DTreeDeferringParent && !child.isExpanded())
                            {
                                // A collapsed, empty node that is also the one recorded in
                                // _itemCollapsed gets its TreeDataSource refreshed, so its
                                // children are reloaded before enumeration.
                                if (child.getItemCount() == 0 && _itemCollapsed == child)
                                {
                                    OneDDataSource source = ((DTreeDeferringParent)child).getDataSource();
                                    if (source != null && source instanceof TreeDataSource)
                                    {
                                        TreeDataSource tds = (TreeDataSource)source;
                                        if (tds != null)
                                        {
                                            tds.refreshData();
                                            int cnt1 = child.getItemCount();
                                        }
                                    }
                                }
                            }

                            // The child is passed as both item and container, so the partition
                            // test in enumerateChildNodes uses the child's own ID.
                            enumerateChildNodes(child, child);
                        }
                    }
                }
            }
        }

        // put all the items into an ArrayTwoDDataSource and return it
        int sz = _itemsSelected.size();

        // we only count for non container type
        String name = "";
        String type = "";
        VtosAnalyzeNameAndType product = null;

        // Container types are counted out so the grid gets exactly one row per leaf entry. For
        // example, three gathered entries of which one is a container type give a source with 3
        // columns and 2 rows.
        int leafCount = 0;
        for(int i=0;i<sz;i++)
        {
            product = (VtosAnalyzeNameAndType)_itemsSelected.elementAt(i);
            name = product.name;
            type = product.type;
            if (!VxxTypes.isContainerType(product.type))
            {
                leafCount++;
            }
        }

        // Column 0 holds the image, column 1 the label and column 2 the type string.
        _destination = new ArrayTwoDDataSource(3, leafCount);

        Image img=null;
        boolean isPart = false;

        int row = 0;
        for(int i=0;i<sz;i++)
        {
            product = (VtosAnalyzeNameAndType)_itemsSelected.elementAt(i);
            name = product.name;
            type = product.type;
            if (!VxxTypes.isContainerType(product.type))
            {
                if (_img != null)
                {
                    // The default icon is _img[1] when the name counts as a partition and _img[0]
                    // otherwise. The type checks below may replace it.
                    isPart = isPartition(name);
                    img = isPart ? _img[1] : _img[0];
                }

                _destination.setData(0, row, img);

                // Type-specific icons override column 0: _img[2] for indexes, _img[3] for
                // clusters, _img[1] for table and index partitions, _img[4] for schemas and
                // _img[5] for main schemas. A table whose name counts as a partition keeps its
                // icon, but its reported type becomes "oracle_sysman_tablePartition".
                if (_img != null && product.type.equals("oracle_sysman_index"))
                    _destination.setData(0, row, _img[2]);
                else if (product.type.equals("oracle_sysman_table"))
                {
                    if (isPart)
                        type = "oracle_sysman_tablePartition";
                }
                else if (_img != null && product.type.equals(
                                 "oracle_sysman_cluster"))
                    _destination.setData(0, row, _img[3]);
                else if (_img != null && product.type.equals("oracle_sysman_tablePartition"))
                    _destination.setData(0, row, _img[1]);
                else if (_img != null && product.type.equals("oracle_sysman_indexPartition"))
                    _destination.setData(0, row, _img[1]);
                else if (_img != null && product.type.equals("oracle_sysman_schema"))
                    _destination.setData(0, row, _img[4]);
                else if (_img != null && product.type.equals("oracle_sysman_schema_main"))
                    _destination.setData(0, row,_img[5]);

                // need to check if we have to format the label
                String labelName = toFormat(name) ? formatLabel(name) : name;
                _destination.setData(1, row, labelName);

                // This writes the possibly rewritten type, not always product.type.
                _destination.setData(2, row, type);

                row++;
            }
        }

        VtonDTreeTransfer[] transferList = new VtonDTreeTransfer[1];
        transferList[0] = new VtonDTreeTransfer(_destination);

        // Clearing the flag lets the next call reuse _itemsSelected until the selection changes
        // again.
        _selectionChanged = false;

        VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, diag);
        return transferList;
    }


    /**
     * Builds the same three-column source from every leaf under the root's top-level nodes,
     * regardless of the selection. Unlike getSelectedItems, it keeps container-type entries, does
     * not wait for fetches, and ignores DBMS_STATS mode.
     */
    public Transferable[] getAllSelectableItems()
    {
        if (_tree == null)
            return null;

        if (_itemsSelected != null)
            _itemsSelected.removeAllElements();

        // Setting the flag forces the next getSelectedItems call to rebuild _itemsSelected,
        // because this method has just filled it with every item.
        _selectionChanged = true;

        DTreeItem child;
        int cnt = _tree.getRoot().getItemCount();
        for (int i = 0; i < cnt; i++)
        {
            child = _tree.getRoot().getItem(i);
            if (child instanceof TreeItem)
                enumerateChildNodes(child);
        }

        if (_itemsSelected == null)
            return null;

        // put all the items into an ArrayTwoDDataSource and return it
        int sz = _itemsSelected.size();
        // The source has one row per collected entry.
        ArrayTwoDDataSource destination = new ArrayTwoDDataSource(3, sz);Image img = null;
        VtosAnalyzeNameAndType product;
        String name;
        boolean isPart = false;

        for(int i=0;i<sz;i++)
        {
            product = (VtosAnalyzeNameAndType)_itemsSelected.elementAt(i);
            name = product.name;
            if (_img != null)
            {
                isPart = isPartition(name);
                img = isPart ? _img[1] : _img[0];
            }

            destination.setData(0, i, img);

            // Only index entries get a type-specific icon here.
            if (_img != null && product.type.equals("oracle_sysman_index"))
                destination.setData(0, i, _img[2]);

            // Partition names always go through formatLabel here, without consulting toFormat.
            destination.setData(1, i, isPart ? formatLabel(name) : name);
            destination.setData(2, i, product.type);
        }

        VtonDTreeTransfer[] transferList = new VtonDTreeTransfer[1];
        transferList[0] = new VtonDTreeTransfer(destination);
        return transferList;
    }

    /**
     * Appends a name/type entry to _itemsSelected for each item to be analyzed as a unit, and
     * recurses into children otherwise. The container argument is the node from which the item was
     * reached and is used only in the leaf test.
     */
    protected void enumerateChildNodes(DTreeItem item, DTreeItem container)
    {
        if (item instanceof TreeItem)
        {
            // Holds the item's own ID, which is then used for the table tests.
            String containerId = ((TreeItem)item).getID();

            // if we are using the DBMS_STATS package then do not enumerate
            // further than the schema nodes
            if ( m_useDbmsStats &&
                  ( ((TreeItem)item).getType().equals("oracle_sysman_schema_main") ||
                    ((TreeItem)item).getType().equals("oracle_sysman_schema") ) )
            {
                // get the item's name and type and add it to the home grown Vector _itemsSelected
                String name = ((TreeItem)item).getID();
                String type = ((TreeItem)item).getType();
                VtosAnalyzeNameAndType product = new VtosAnalyzeNameAndType(name, type);
                _itemsSelected.addElement(product);
                return;
            }

            // a table is added as a whole, without enumerating its children
            if (isTable(containerId))
            {
                // Because of this return, partitions below a table node are never reached from
                // that node.
                String name = ((TreeItem)item).getID();
                String type = ((TreeItem)item).getType();
                VtosAnalyzeNameAndType product = new VtosAnalyzeNameAndType(name, type);
                _itemsSelected.addElement(product);
                return;
            }

            // Items with no loaded children are recorded as themselves.
            int cnt = item.getItemCount();
            if (cnt == 0 || (!isPartition(((TreeItem)container).getID()) &&
                             isTable(containerId)))
            {
                // get the item's name and type and add it to the home grown Vector _itemsSelected
                String name = ((TreeItem)item).getID();
                String type = ((TreeItem)item).getType();
                VtosAnalyzeNameAndType product = new VtosAnalyzeNameAndType(name, type);
                _itemsSelected.addElement(product);
                return;
            }

            // now check each child and recurse if necessary
            for (int i = 0; i < cnt; i++)
            {
                DTreeItem child = item.getItem(i);
                // Before recursing into a container child backed by a VttSQLDataSource, its fetch
                // is waited on so the recursive call counts its full child list.
                boolean flag = isContainerType(((TreeItem)child).getID());
                if (flag)
                {
                    if (child instanceof DTreeDeferringParent)
                    {
                        OneDDataSource source = ((DTreeDeferringParent)child).getDataSource();
                        if (source instanceof VttSQLDataSource)
                        {
                            int cnt1 = child.getItemCount();
                            VttSQLDataSource sqlSource = (VttSQLDataSource)source;
                            sqlSource.waitForFetchFinish();
                        }
                    }
                }
                // The current item becomes the container for the child's call.
                enumerateChildNodes(child, item);
            }
        }
    }

    /**
     * Performs a plain depth-first walk that records every childless TreeItem. It applies no
     * table, partition or schema rule and does not wait for fetches, so only children already
     * loaded are seen.
     */
    protected void enumerateChildNodes(DTreeItem root)
    {
        if (root instanceof TreeItem)
        {
            int cnt = root.getItemCount();
            if (cnt == 0)
            {
                // get the item's name and type and add it to the home grown Vector _itemsSelected
                String name = ((TreeItem)root).getID();
                String type = ((TreeItem)root).getType();
                VtosAnalyzeNameAndType product = new VtosAnalyzeNameAndType(name, type);
                _itemsSelected.addElement(product);
                return;
            }

            for(int i=0; i<cnt; i++)
            {
                enumerateChildNodes(root.getItem(i));
            }
        }
    }

    /**
     * Searches only the root's direct children, matching the ID case-insensitively. The first
     * match already in the requested state ends the search; otherwise each matching node is
     * toggled through expandHelper. Matched nodes must be VtaEmTreeSQLParentNode instances for the
     * cast.
     */
    public void setItemExpanded(String ID, boolean expanded)
    {
        // A null or empty ID is ignored.
        if (_tree == null || ID == null || ID.equals(""))
            return;

        int cnt = _tree.getRoot().getItemCount();
        DTreeItem item;

        for (int i = 0; i < cnt; i++)
        {
            item = _tree.getRoot().getItem(i);
            if (item instanceof TreeItem)
            {
                String ID1 = ((TreeItem)item).getID();
                if (ID1 == null) continue;
                if (ID1.equalsIgnoreCase(ID))
                {
                    if (item.isExpanded() == expanded)
                        return;
                    ( (VtaEmTreeSQLParentNode) item).expandHelper(expanded);
                }
            }
        }
    }

    /**
     * Runs the same search one level lower. The root's first child is expanded first so that its
     * children are loaded, which requires the root to have at least one child of type
     * VtaEmTreeSQLParentNode.
     */
    public void setItemExpandedForTree(String ID, boolean expanded)
    {
        if (_tree == null || ID == null || ID.equals(""))
            return;

        // expand the first top-level node and search among its children
        ( (VtaEmTreeSQLParentNode) _tree.getRoot().getItem(0)).expandHelper(true);
        int cnt = _tree.getRoot().getItem(0).getItemCount();
        DTreeItem item;


        for (int i = 0; i < cnt; i++)
        {
            item = _tree.getRoot().getItem(0).getItem(i);
            if (item instanceof TreeItem)
            {
                String ID1 = ((TreeItem)item).getID();
                if (ID1 == null) continue;
                if (ID1.equalsIgnoreCase(ID))
                {
                    if (item.isExpanded() == expanded)
                        return;
                    ( (VtaEmTreeSQLParentNode) item).expandHelper(expanded);
                }
            }
        }
    }
}
