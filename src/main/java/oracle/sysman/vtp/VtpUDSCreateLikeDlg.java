/*
 * A dialog that copies an existing user-defined class under a new label, into a service the user
 * picks. The constructor puts the source item's label in an editable field and fills the service
 * choice from the children of the tree item three levels above the source. It also shows the
 * source's script and column list in two read-only tabs. On OK, doEndDialog checks that the label
 * is unique in the chosen service, calls VtpUDSParamsPanel.createClassLike and rebuilds that
 * service's user-defined node from the repository. targetClassIsUnique reports the last check, so
 * callers should read it after the dialog ends.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.vtd.VtdScriptResource;
import oracle.sysman.vtd.guiUtil.VtdGridImageTextPainter;
import oracle.sysman.vtd.guiUtil.VtdGridPanel;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;
import oracle.sysman.vtd.guiUtil.VtdObjDataSource;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;

public class VtpUDSCreateLikeDlg extends VtdOKDialog {
    private LWTextField m_classLabel;

    public VtpUDSCreateLikeDlg(BufferedFrame bufFrame,
                               VtpUserDefinedItem tItem,
                               VtdOKDialogListener listener) {

        super(bufFrame, true, listener);
        initialize();
        // Must be assigned before addServiceChoices and loadTable run, because both read
        // m_vtpUDItem.
        m_vtpUDItem = tItem;

        setTitle(VtpStr.getMessage("5127"));
        m_northPanel.setLayout(new BorderLayout());
        VtdGridPanel lbl = new VtdGridPanel(2, 2);
        lbl.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));

        LWLabel crt = new LWLabel(VtpStr.getMessage("5103"));
        lbl.addComp(crt);
        m_classLabel = new LWTextField();
        m_classLabel.setColumns(40);
        crt.setLabelFor(m_classLabel);
        // Starts as the source class's label, so the user edits it into the name of the copy.
        m_classLabel.setText(tItem.getLabel());
        lbl.addComp(m_classLabel, 2);

        //Service choice label
        LWLabel service = new LWLabel(VtpStr.getMessage("5128"));
        lbl.addComp(service);
        m_serviceChoice = new LWChoice();
        service.setLabelFor(m_serviceChoice);
        // The items keep the order of the service nodes in the tree; getServiceName later returns
        // the selected label, and doEndDialog uses it to find the service node.
        addServiceChoices();
        lbl.addComp(m_serviceChoice, 2);

        m_northPanel.add(BorderLayout.CENTER, lbl);

        //Script Tab Panel - Contains Script
        TabPanel sptp = new TabPanel();
        m_centerPanel.setLayout(new BorderLayout());
        m_centerPanel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
        m_centerPanel.add(BorderLayout.CENTER, sptp);
        EwtComponent scriptPanel = new EwtComponent();
        scriptPanel.setLayout(new BorderLayout());

        String tpLabel = tItem.getScriptTabLabel();

        //Add the script page to the tab panel            
        sptp.addPage(new TabPanelPage(scriptPanel, tpLabel));

        //Table Panel - second tab containing the Table
        EwtComponent tablePanel = new EwtComponent();
        tablePanel.setLayout(new BorderLayout());
        sptp.addPage(new TabPanelPage(tablePanel, VtpStr.getMessage("6152")));

        m_scriptText = new LWTextArea(); 
        scriptPanel.add(BorderLayout.CENTER, m_scriptText);
        m_scriptText.setText(tItem.getClassScript());
        // The script is shown for reference only; the copy is made from the source's ref id, not
        // from this text.
        m_scriptText.setEnabled(false);

        String[] labels = new String[2];
        labels[0] = VtpStr.getMessage("6171");
        labels[1] = VtpStr.getMessage("6169");

        // Backing store for the two-column table; it starts with empty row vectors, and loadTable
        // fills it.
        m_dataSource = new VtdObjDataSource(new Vector(), new Vector(), 2, 
                                            true, false);

        m_table = new VtpSpreadTable(m_dataSource, labels);

        m_table.setColumnWidth(0, 130);
        m_table.setColumnWidth(1, 300);
        int nwRows = 8;

        Grid grid = m_table.getGrid();
        grid.setPreferredRowsOnScreen(nwRows);
        // Column 0 holds the VtdScriptResource objects themselves, so it gets a painter that
        // renders objects, not plain strings.
        grid.setColumnPainter(0, new VtdGridImageTextPainter(null));

        m_tableScrollBox = new TableScrollBox((Component)m_table, 0, 0);
        tablePanel.add(BorderLayout.CENTER, m_tableScrollBox);
        m_table.setEnabled(false);
        loadTable();
    }

    /**
     * Appends one row per entry of the source's column list, in list order: row i holds the
     * resource in column 0 and its description in column 1.
     */
    private void loadTable() {
        Vector vCont = m_vtpUDItem.getColumnList();
        for (int i = 0; i < vCont.size(); i++) {
            VtdScriptResource resource = 
                (VtdScriptResource)vCont.elementAt(i);
            Boolean keycol =
                (resource.isKeyColumn() ? Boolean.TRUE : Boolean.FALSE);
            m_dataSource.addRows(i, 1);
            m_dataSource.setData(0, i, resource);
            m_dataSource.setData(1, i, resource.getResourceDesc());
        }
    }

    /**
     * Does nothing on cancel. On OK it runs two uniqueness checks in turn, and it creates the copy
     * only when both pass.
     */
    public void doEndDialog(boolean ok) {
        if (!ok) {
            return;
        }
        // The same lookup as addServiceChoices: the item three levels up, whose children are the
        // service nodes.
        VtdTreeItem pItem = 
            (VtdTreeItem)m_vtpUDItem.getParent().getParent().getParent();
        VtpServiceItem sItem = null;
        VtpUserDefinedCtnr uCont = null;
        // Reset on each OK so that a service without a user-defined container does not by itself
        // block the copy.
        m_classNameIsUnique = true;
        sItem = (VtpServiceItem)pItem.findChildByLabel(getServiceName());
        if (sItem != null) {
            uCont = 
                    (VtpUserDefinedCtnr)sItem.findChildByLabel(VtpStr.getMessage("5129"));
            if (uCont != null)
                m_classNameIsUnique = 
                        !(uCont.classAlreadyExists(m_classLabel.getText()));
            // Runs only if the container check passed, so a name already in the tree never reaches
            // this check.
            if (m_classNameIsUnique)
                m_classNameIsUnique = 
                        VtpUDSParamsPanel.classNameUnique(m_classLabel.getText(), 
                                                          m_vtpUDItem.getVtdCartridge(), 
                                                          -1, 
                                                          getServiceName());
            if (m_classNameIsUnique) {
                // The copy is built from the source's class ref id, the new label from the text
                // field and the selected service.
                VtpUDSParamsPanel.createClassLike(getClassName(), 
                                                  m_vtpUDItem.getVtdCartridge(), 
                                                  m_vtpUDItem.getClassRefID(), 
                                                  getServiceName());
                // Rebuilds the container's subtree from the repository so the new class shows up;
                // this is skipped when the service had no such container.
                if (uCont != null) {
                    uCont.removeSubtree();
                    uCont.addUDClassNodesFromRepos();

                }


            }
        }
    }

    /**
     * False until OK has run at least once; after that, the result of the latest check.
     */
    public boolean targetClassIsUnique() {
        return m_classNameIsUnique;
    }

    public String getClassName() {
        return m_classLabel.getText();
    }

    public String getServiceName() {
        return m_serviceChoice.getSelectedItem();
    }

    /**
     * Casts every child of the item three levels up to VtpServiceItem, so any other child type
     * there throws ClassCastException.
     */
    public void  addServiceChoices() {
        VtdTreeItem pItem = 
            (VtdTreeItem)m_vtpUDItem.getParent().getParent().getParent();
        int total = pItem.getItemCount();
        for (int i = 0; i < total; i++) {
            VtpServiceItem sItem = (VtpServiceItem)pItem.getItem(i);
            m_serviceChoice.addItem(sItem.getService().getLabel());
        }
    }

    private LWTextArea m_scriptText = null;
    private LWChoice m_serviceChoice = null;
    private VtpUserDefinedItem m_vtpUDItem = null;
    private boolean m_classNameIsUnique = false;
    private VtpSpreadTable m_table = null;
    private TableScrollBox m_tableScrollBox;
    private VtdObjDataSource m_dataSource = null;
}
