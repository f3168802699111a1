/*
 * Shows targets in a two-column grid of type icon and name, with m_hData holding each row's target
 * at the same index, so every insert and delete touches both. init clears and refills the rows;
 * reinit and both dataSelected methods append only targets whose name and type are not yet listed;
 * getSelectedData takes the selected rows out of both models and returns them as EMSelection
 * objects. targetList records the last array passed in, trimmed by dataRemoved, and getData
 * returns it while getAll returns the rows. Double clicks go through InnerInputHandler, which
 * selects the row and calls this list's listeners.
 */
package oracle.sysman.vto.report;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.graphics.separator.PlainSeparatorPainter;
import oracle.ewt.graphics.separator.Separator;
import oracle.ewt.graphics.separator.SeparatorPainter;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.ImageCellPainter;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoGeneralPageDestinationList extends EwtContainer implements VtoDataSelectionInterface {
    private VdnTarget[] targetList;

    private String m_sNameHdrLabel;
    /**
     * The icon column is 0 and the name column 1, matching the widths and the image painter set in
     * createControls.
     */
    private static final short m_iCols = 2;
    protected static final short m_iIconColIdx = 0;
    protected static final short m_iNameColIdx = 1;
    // m_hData holds the targets shown in the table, one per row
    private Vector m_hData = new Vector();
    private EMMultiColumnWidget m_table;
    protected ArrayTwoDDataSource m_tableData;
    private MultipleRowSelection m_Selection;
    private VtxGBPanel m_GridBagPanel;
    private GridBagLayout m_layout;
    private Vector selectComponentListeners = new Vector();
    /**
     * Built with this list so that its mouseClicked can reach back through getMultipleRowSelection
     * and getSelectComponentListeners.
     */
    private InnerInputHandler doubleClickHandler = new InnerInputHandler(this);


    /**
     * Icon for this EM container.
     */
    protected Image m_icon;

    public VtoGeneralPageDestinationList()
    {
        MessageBundle mb = new MessageBundle("Vtc");
        m_sNameHdrLabel = mb.getMessage("3606", false);
        createControls();
    }

    public Dimension getPreferredSize() {
        return new Dimension(250, 100);
    }

    private void createControls() {
        setLayout(new BorderLayout());
        m_tableData = new ArrayTwoDDataSource(m_iCols, 0);

        m_table = new EMMultiColumnWidget(m_tableData, null, null, this);
        m_table.enableSorting(true);
        m_table.setHDisplayPolicy(0);
        m_table.setVDisplayPolicy(0);

        m_table.getTable().setColumnWidth(m_iIconColIdx, 25);
        m_table.getTable().setColumnWidth(m_iNameColIdx, 200);


        // The grid is given this same selection object, so selectAll, selectAt and getSelectedData
        // act on the rows the user sees selected.
        m_Selection = new MultipleRowSelection();
        setSeparators(m_table.getTable(), 1, Color.black,
                      PlainSeparatorPainter.getSeparatorPainter());

        Grid g = m_table.getTable().getGrid();
        g.setGridSelection(m_Selection);
        g.setDrawFocusCellHighlite(true);
        g.setColumnCellPainter(m_iIconColIdx,
                               ImageCellPainter.getCellPainter());

        m_table.setGridDefaultInputHandler(doubleClickHandler);
        add(m_table, BorderLayout.CENTER);

    }

    private void setSeparators(SpreadTable t, int columnWidth, Color color, SeparatorPainter painter) {
        Separator sep =
            new Separator(painter, color, columnWidth);
        t.
            setVerticalSeparator(sep);
        t.
            setHorizontalSeparator(sep);
    }

    public void add(Component comp, int gridx, int gridy, int gridwidth,
                    int gridheight, int fill, int anchor, double weightx,
                    double weighty, int tinset1, int tinset2, int tinset3,
                    int tinset4, int padx, int pady) {

        GridBagConstraints cons = new GridBagConstraints();
        cons.gridx = gridx;
        cons.gridy = gridy;
        cons.gridwidth = gridwidth;
        cons.gridheight = gridheight;
        cons.fill = fill;
        cons.anchor = anchor;
        cons.weightx = weightx;
        cons.weighty = weighty;
        // Insets are replaced only when the four values sum above zero, otherwise the
        // GridBagConstraints defaults stay; a mix such as 5, -5, 0, 0 sums to zero and also keeps
        // them.
        if ((tinset1 + tinset2 + tinset3 + tinset4) > 0)
            cons.insets = new Insets(tinset1, tinset2, tinset3, tinset4);
        cons.ipadx = padx;
        cons.ipady = pady;
        m_layout.setConstraints(comp, cons);

        add(comp);
    }

    /**
     * data must be a VdnTarget[] at runtime or the cast fails; both models are emptied before
     * insertData, so a null array leaves an empty table and a null targetList.
     */
    public void init(Object[] data) {
        targetList = (VdnTarget[])data;

        m_hData.removeAllElements();
        m_tableData.removeRows(0, m_tableData.getRowCount());

        insertData((VdnTarget[])data);

    }

    public Image getImage(VdnTarget target) {
        return m_icon;
    }

    public int compare(VdnTarget target) {
        // Returns the row of the target with the same name and type,
        // or -1 if it is not in the table yet
        int iIndex = 0;
        // Name and type must both match case-sensitively; e.g. with rows (db1, host) and (db1,
        // listener), a (db1, listener) target gives 1, while (DB1, listener) gives -1.
        for (Enumeration e = m_hData.elements(); e.hasMoreElements(); ) {
            VdnTarget t = (VdnTarget)e.nextElement();
            if (t.name.equals(target.name)) {
                if (t.type.equals(target.type))
                    return iIndex;
            }
            iIndex++;
        }
        return -1;
    }

    private void insertData(VdnTarget[] data) {
        if (data == null)
            return;

        VdnTarget target;
        Image icon;
        int inTest;
        // Each new target is inserted before the next one is checked, so a duplicate later in the
        // same array is found by compare and skipped; the icon is looked up for every element,
        // whether it is listed or not.
        for (int i = 0; i < data.length; i++) {
            target = data[i];
            inTest = compare(target); // tests to see if the data is not already in the list
            icon = getImageByType(target.type);
            if (inTest == -1) {
            // New rows always go at the end, and m_hData gets the target at the same index, so a
            // grid row number indexes m_hData directly.
            int row = m_tableData.getRowCount();
            m_hData.insertElementAt(target, row);
            m_tableData.addRows(row, 1);
            setTaskData(row, icon, target.name);
            }
        }
    }

    /**
     * Insert data into the table data source.
     * @param row   Data model row to modify.
     * @param icon  Icon data.
     * @param name  Name data.
     */
    public void setTaskData(int row, Image icon, String name) {
        Grid g = m_table.getTable().getGrid();
        Appearance app = new Appearance();
        app.setHorizontalJustify(3);
        app.setVerticalJustify(1);
        // The row must already exist in the data source; the icon goes to column 0 and the name to
        // column 1.
        g.getDataSource().setData(m_iIconColIdx, row, icon);
        g.getDataSource().setData(m_iNameColIdx, row, name);
    }

    public void reinit(VdnTarget[] object) {
        //Adds the targets that are not already in the list.
        insertData(object);

    }

    /**
     * Afterwards getAll and getData both return null.
     */
    public void removeAll() {
        m_hData.removeAllElements();

        m_tableData.removeRows(0, m_tableData.getRowCount());
        targetList = null;

    }

    public void selectAll() {
        m_Selection.selectAll();
    }

    /**
     * Returns every listed target in row order, not only the selected ones, or null when the table
     * is empty; the array is sized by the row count and filled from m_hData, which has the same
     * length.
     */
    public VdnTarget[] getAll() {
                int[] iSelRows = m_Selection.getSelectedRows();
        Enumeration e = m_hData.elements();

        VdnTarget[] targetList = new VdnTarget[m_tableData.getRowCount()];
        if (targetList.length==0)
            return null;
        VxxtTRACE.out(targetList.length + " rows are in the table");
        int iIndex = 0;
        while (e.hasMoreElements()) {
            targetList[iIndex++] = (VdnTarget)e.nextElement();
        }


        return targetList;
    }

    public void selectAt(int row) {
        m_Selection.setRowSelected(row, true);
    }

    /**
     * The table only grows here, while targetList is replaced by the incoming targets; e.g. with
     * row A listed, passing B leaves rows A and B, but getData returns just B.
     */
    public void dataSelected(EMSelection[] data) {
        if (data == null)
            return;

        VdnTarget[] targets = new VdnTarget[data.length];

        for (int i = 0; i < data.length; i++) {
            targets[i] = (VdnTarget)data[i].getData();
        }
        targetList = targets;
        reinit(targetList);
    }

    public void dataSelected(VdnTarget[] data) {
        if (data == null)
            return;
        targetList = data;
        reinit(targetList);
    }

    /**
     * Copies targetList without the entries whose name matches a removed target, ignoring case and
     * type. The copy keeps the old length, so [A, B, C] minus b gives [A, C, null]; null entries
     * are copied as they are.
     */
    public void dataRemoved(EMSelection[] data) {
                if (targetList == null)
                    return;
        int dataLen = data.length;
                int oldTargetListLen = targetList.length;
        // dataLen cancels out, so this equals the old length.
        VdnTarget[] newVdnTarget = new VdnTarget[(oldTargetListLen + dataLen) - dataLen];
        if (newVdnTarget.length > 0) {
            int k = 0;
            for (int l=0;l<oldTargetListLen;l++) {
                boolean bFoundMatch = false;
                for (int m=0; m<data.length; m++) {
                    VdnTarget newData = (VdnTarget)data[m].getData();
                    if (targetList[l] != null && targetList[l].name.equalsIgnoreCase(newData.name)) {
                        bFoundMatch = true;
                        // Setting m to the end stops the inner loop after the first match.
                        m = data.length;
                    }
                }

                if (!bFoundMatch)
                    newVdnTarget[k++] =  targetList[l];
            }
        }

                if (newVdnTarget.length <= 0)
                    targetList = null;
                else {
                    targetList = newVdnTarget;
                }
    }

    public EMSelection[] getSelectedData() {
        int[] sel = m_Selection.getSelectedRows();
        if (sel == null)
            return null;
        // array of VdnTargets
        VdnTarget target = null;
        VdnTarget[] task = null;
        Vector newTaskSelections = new Vector();

        VxxtTRACE.out(sel.length + " rows have been selected in the table");

        String name;


        //Go through the array backward and remove items from the table
        for (int i = sel.length-1; i >= 0; i--) {
            // Walking sel from its end removes a higher index before a lower one: with rows 1 and
            // 3 selected, removing 3 first leaves row 1 in place, whereas removing 1 first would
            // shift the old row 3 to 2.
            name = (String)m_tableData.getData(m_iNameColIdx, sel[i]);

            VxxtTRACE.out("Task/Test on row# " + sel[i] + ": \n" +
                          "Name = " + name + "\n");
            target = (VdnTarget)m_hData.elementAt(sel[i]);

            VtxAssert.notNull(target);

            // Targets are collected in that reverse order, so the returned selections list row 3
            // before row 1.
            newTaskSelections.addElement(target);

            //Remove from the table.
            m_tableData.removeRows(sel[i], 1);
            //Remove from our local model.
            m_hData.removeElementAt(sel[i]);
        }

        EMSelection[] selections = new EMSelection[newTaskSelections.size()];
        EMSelection s = null;
        String targetName = null;
        for (int i = 0; i < newTaskSelections.size(); i++){
            selections[i] = new EMSelection("oracle_sysman_event",
                            "selected targets");
            target = (VdnTarget)newTaskSelections.elementAt(i);
            targetName = target.name;
            VxxtTRACE.out("ElementSource : target.getNlsName : "
                          + targetName);
            selections[i].setData(newTaskSelections.elementAt(i));
        }

        VxxtTRACE.out("getSelectedData: Returning " + selections.length +
                      " selection items");

        // Also drops the returned targets from targetList, matched by name only.
        dataRemoved(selections);
        int iRowCount = m_tableData.getRowCount();
       if (iRowCount > 0){
            m_Selection.setRowSelected(0, true);
        }
        return selections;

    }

    /**
     * Can differ from the rows shown; getAll returns those.
     */
    public VdnTarget[] getData() {
        return targetList;
    }

    public void addDoubleClickListener(ActionListener listener)
     { selectComponentListeners.addElement(listener);
     }

    public boolean removeDoubleClickListener(ActionListener listener) {
        return selectComponentListeners.removeElement(listener);
    }

    /**
     * The handler is the source of the ActionEvent fired on a double click, so listeners can
     * compare an event's source with this value.
     */
    public Object getDoubleClickedComponent() {
        return doubleClickHandler;
    }

    /**
     * Copies at most j targets from newVdnTarget, starting at l, into targetsList, starting at k,
     * and stops at the end of targetsList; e.g. k=1, l=0, j=5 into a length-3 array copies two.
     */
    private void arraycopy(VdnTarget[] targetsList, int k,
                           VdnTarget[] newVdnTarget, int l, int j) {
        int i1 = 0;
        for (int j1 = k; (j1 < targetsList.length) && (i1 < j); j1++) {
            targetsList[j1] = newVdnTarget[l];
            i1++;
            l++;
        }
    }

    public void setImage(Image image) {

    }

    public void setGroupImage(Image image) {

    }

    /**
     * Reads the display driver class for the type from the client registry, creates it by
     * reflection and asks it for the icon. Returns null when no driver is registered or any step
     * throws; reflection failures are ignored and other exceptions are traced.
     */
    private Image getImageByType(String sType) {
        Image ret = null;
        String sLabel = sType;

        try {
            // Get Icon
            ClientRuntime clientRuntime = ClientRuntime.getDefault();
            EMClient client =
                (EMClient)clientRuntime.getResource("EMSDK_CLIENT_RSC");
            String sDisplayDriver = client.getEMClientRegistry().getDisplayDriver(sType);
            DisplayDriver driver = null;
            if (sDisplayDriver != null) {
                driver =
                        (DisplayDriver)Class.forName(sDisplayDriver).newInstance();

                driver.setClientRuntime(clientRuntime);
                String sLabelTemp = driver.getLabel(sType, null);
                if (sLabelTemp != null && !sLabelTemp.equals(""))
                    sLabel = sLabelTemp;
                ret = driver.getIcon(sType, null, 0);
            }
        } catch (ClassNotFoundException exc1) {
            //Let it go, use the defaults
        } catch (IllegalAccessException exc2) {
            //Let it go, use the defaults
        } catch (InstantiationException exc3) {
            //Let it go, use the defaults
        } catch (Exception ex) {
            VxxtTRACE.out(ex);
        }

        return ret;
    }

    /**
     * Overriding the setEnabled()  method
     * in order to disable the table
     * @param enable
     */
    public void setEnabled(boolean enable) {
        super.setEnabled(enable);
        m_table.setEnabled(enable);
        m_table.getGrid().setEnabled(enable);

    }

    /**
     * This method gives package access to the private member
     * m_Selection
     * @return MultipleRowSelection
     */
    MultipleRowSelection getMultipleRowSelection()
    {
        // InnerInputHandler uses this to select the double-clicked row in the selection the grid
        // shows.
        return m_Selection;
    }

    Vector getSelectComponentListeners()
    {
        // Returns the field itself, so listeners added or removed later are seen on the handler's
        // next double click.
        return selectComponentListeners;
    }
}
