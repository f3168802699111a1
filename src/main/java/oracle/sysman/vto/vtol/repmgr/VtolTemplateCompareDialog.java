/*
 * A modal dialog that lists every template name from a VbolTemplate, lets the user pick exactly
 * two rows, compares them and shows the text result, optionally writing it to a file. The
 * constructor builds the table and fills it. The grid's row-select callbacks hold the selection to
 * two rows and enable the compare and save-as controls. The compare button runs a StatusDialog
 * with this dialog as its WorkExecutioner and work type 1. execute handles that type by calling
 * wrapItUp and records the outcome in m_success, which actionPerformed reads once the status
 * dialog returns.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * The dialog is its own listener for table resizing, grid row selection, button actions and
 * status-dialog work, so all of those events arrive at the methods below.
 */
public class VtolTemplateCompareDialog extends VtolRMBaseDialog
        implements TableResizeListener, GridRowSelectListener, ActionListener, WorkExecutioner {

    private EwtContainer _buttonPanel;
    private EwtContainer _controlPanel;
    private EwtContainer _templatePanel;
    private EwtContainer _saveAsPanel;
    private PushButton _cancelBtn;
    private PushButton _comparisonBtn;
    private HelpButton _helpBtn;
    private LWTextField _fileLocationField;
    private PushButton _fileLocationButton;
    private LWLabel _saveAsLabel;
    protected SpreadTable _templatesList;
    protected MultipleItemSelection _templateMultiRowHeaderSelection;
    protected MultipleRowSelection _templateRowSelection;
    protected VtolObjectDataSource _templateDataSource;
    protected ArrayOneDDataSource _templateColumnHeaderDS;
    private LWLabel _infoMessage = null;
    /**
     * Row indices of the two chosen templates, or -1 when no pair is chosen. rowSelected treats
     * index1 as the one to drop when a third row is picked, and wrapItUp reads both as the rows to
     * compare.
     */
    private int m_templateIndex1 = -1;
    private int m_templateIndex2 = -1;
    private LWTextArea _comparisonResult;
    private ImageLoader m_imageLoader = null;
    private Image m_image;
    /**
     * Written by execute and read by actionPerformed after the status dialog's doModal returns;
     * execute resets it to false before each run.
     */
    private boolean m_success = false;
    public static final int OK = 0;
    public static final int CANCEL = 1;
    /**
     * Value returned by doModal: 0 (OK) after a successful compare, 1 (CANCEL) when the cancel
     * button closes the dialog. It starts at 0.
     */
    private int _retVal = 0;
    private VbolTemplate m_obj;
    private BufferedFrame m_frame;
    /**
     * Matches the work type handed to StatusDialog in actionPerformed and the only case execute
     * handles.
     */
    public static final int WRAP_UP = 1;
    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

    /**
     * layoutComponents must run before loadTemplateList because createTemplateListTable, called
     * during layout, creates the _templateDataSource that the loader fills.
     */
    public VtolTemplateCompareDialog(ImageLoader imageLoader, BufferedFrame frame, VbolTemplate template) {
        super(frame, msgBundle.getMessage("8104", false), template, true);

        this.m_obj = template;
        this.m_imageLoader = imageLoader;
        this.m_frame = frame;

        layoutComponents();
        loadTemplateList();

        setHelpBook("master");
        setHelpTopic("VtolTemplateCompareDialog");
    }

    /**
     * Returns _retVal as it stands once setVisible(true) returns.
     */
    public int doModal() {
        setVisible(true);
        return _retVal;
    }

    private void layoutComponents() {
        this._buttonPanel = new VtxButtonPanel();
        this._controlPanel = new EwtContainer();
        this._templatePanel = new EwtContainer();
        this._saveAsPanel = new EwtContainer();
        this._cancelBtn = new PushButton(this.msgBundle.getMessage("9020", false));
        this._comparisonBtn = new PushButton(this.msgBundle.getMessage("8103", false));
        this._helpBtn = new HelpButton();
        this._infoMessage = new LWLabel();

        this._cancelBtn.setLeftmost(true);
        this._cancelBtn.setRightmost(true);
        this._helpBtn.setLeftmost(true);
        this._helpBtn.setRightmost(true);
        this._comparisonBtn.setLeftmost(true);
        this._comparisonBtn.setRightmost(true);
        // Creating the table here also creates _templateDataSource and the column header source as
        // side effects.
        this._templatesList = createTemplateListTable();
        this._comparisonResult = new LWTextArea();
        this._comparisonResult.setTextWrapper(WordWrapper.getTextWrapper());
        this._fileLocationField = new LWTextField();
        this._fileLocationButton = new PushButton("...");
        this._cancelBtn.addActionListener(this);
        this._comparisonBtn.addActionListener(this);
        this._fileLocationButton.addActionListener(this);
        setLayout(new BorderLayout());
        this._controlPanel.setLayout(new GridBagLayout());
        this._templatePanel.setLayout(new GridBagLayout());
        this._saveAsPanel.setLayout(new GridBagLayout());
        this._buttonPanel.add(this._cancelBtn);
        this._buttonPanel.add(this._helpBtn);
        this._buttonPanel.add(this._comparisonBtn);
        add(this._buttonPanel, "South");

        this._saveAsLabel = new LWLabel(this.msgBundle.getMessage("8102", false));
        this._saveAsLabel.setLabelFor(this._fileLocationField);

        _addComponent(_saveAsPanel, _saveAsLabel, GridBagConstraints.WEST, 2, 1, 1, 0, 0, new Insets(5, 5, 0, 5), 0, 0, 0.0,
                0.0);
        _addComponent(_saveAsPanel, _fileLocationField, GridBagConstraints.WEST, 2, 1, 3, 0, 1, new Insets(1, 1, 5, 5), 0, 0, 1.0, 0.0);
        _addComponent(_saveAsPanel, _fileLocationButton, GridBagConstraints.WEST, 0, 1, 1, 3, 1, new Insets(1, 1, 5, 5), 0, 0, 1.0, 0.0);


        LWLabel templatesLabel = new LWLabel(this.msgBundle.getMessage("8105", false));
        templatesLabel.setLabelFor(this._templatesList.getGrid());
        _addComponent(this._templatePanel, templatesLabel, 17, 0, 1, 1, 0, 0, new Insets(5, 5, 0, 5), 0, 0, 0.0, 0.0);
        _addComponent(this._templatePanel, new ScrollBox(this._templatesList, 0, 0), 17, 1, 3, 1, 0, 1,
                new Insets(2, 5, 5, 5), 0, 0, 1.0, 1.0);
        _addComponent(this._controlPanel, this._templatePanel, 17, 1, 1, 3, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
        _addComponent(this._controlPanel, this._saveAsPanel, 10, 1, 1, 1, 0, 2, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
        _addComponent(this._controlPanel, new ScrollBox(this._comparisonResult, 0, 0), 18, 1, 1, 3, 0, 4,
                new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
        // The size is set before centerOverParent so the centering uses the final dialog size.
        setSize(520, 520);
        add(this._controlPanel, "Center");
        VtolWindowsUtil.centerOverParent(this);
        this._templatesList.getGrid().setEnabled(true);
        this._comparisonResult.setEditable(false);
        // Compare, path field, browse button and label start disabled; rowSelected enables them
        // only when exactly two rows are selected.
        enabledTheMisControls(false);
    }

    /**
     * Toggles the compare button and all save-as controls together, so the user can never save
     * without also being able to compare.
     */
    private void enabledTheMisControls(boolean enabled) {
        this._comparisonBtn.setEnabled(enabled);
        this._fileLocationField.setEnabled(enabled);
        this._fileLocationButton.setEnabled(enabled);
        this._saveAsLabel.setEnabled(enabled);
    }

    /**
     * Reuses the save-as label as a message line and paints it at once instead of waiting for a
     * normal repaint.
     */
    private void showTheMessage(String message) {
        this._saveAsLabel.setText(message);
        this._saveAsLabel.paintImmediate();
    }

    /**
     * The same TemplateDataSource is passed as both the cell source and the row header source, so
     * rows and their headers stay in step. Multiple-row selection lets the user hold several rows;
     * rowSelected then trims the selection to two. Column 0 uses an image painter at a width of
     * 25, and columnResizing cancels any attempt to resize it.
     */
    protected SpreadTable createTemplateListTable() {
        this._templateDataSource = new TemplateDataSource(this.m_imageLoader);

        String[] columnHeaderStrings = this._templateDataSource.getColumnHeaderStrings();

        this._templateColumnHeaderDS = new ArrayOneDDataSource(columnHeaderStrings);

        SpreadTable table = new SpreadTable(this._templateDataSource, this._templateColumnHeaderDS,
                this._templateDataSource);
        setRMSpreadTableProperties(table);

        Header rowHeader = table.getRowHeader();

        Grid grid = table.getGrid();
        this._templateMultiRowHeaderSelection = new MultipleItemSelection();
        rowHeader.setHeaderSelection(this._templateMultiRowHeaderSelection);
        this._templateRowSelection = new MultipleRowSelection();
        grid.setGridSelection(this._templateRowSelection);
        grid.addRowSelectListener(this);

        grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));
        ComplexAppearanceManager appearanceManager = new ComplexAppearanceManager();
        grid.setAppearanceManager(appearanceManager);
        appearanceManager.getColumnAppearance(0).setHorizontalJustify(3);

        table.setColumnWidth(0, 25);
        table.setColumnWidth(1, 120);

        table.addResizeListener(this);

        return table;
    }

    /**
     * Clears the list, initializes the template at level 1 and adds the old_template_name of each
     * node as one row. A null or empty array leaves the list empty. SQL, lost-connection and init
     * failures are shown to the user, and the list keeps whatever rows were added before the
     * failure.
     */
    private void loadTemplateList() {
        this._templateDataSource.removeAllRows();
        try {
            this.m_obj.init(1);
            VbolCopyTemplateNode[] templates = this.m_obj.getAllTheTemplates();

            // Cleared again after the fetch, so only the nodes returned by this call end up in the
            // list.
            this._templateDataSource.removeAllRows();

            if ((templates == null) || (templates.length == 0))
                return;
            for (int i = 0; i < templates.length; i++) {
                VbolCopyTemplateNode node = templates[i];

                this._templateDataSource.addObject(node.old_template_name);
            }
        } catch (VdbSQLException e) {
            VtolUtility.displayError(m_frame, e.reason, e.sqlStmt);
        } catch (VdbLostConnectionException e) {
            VtolUtility.displayError(m_frame, e.reason);
        } catch (VboInitFailureException e) {
            VtolUtility.displayError(m_frame, this.msgBundle.getMessage("2003", false));
        }
    }

    /**
     * Builds the text shown in the result area: header message 8108 with both names, then
     * compareTemplates output, or message 8111 when that output is blank. The text is written to
     * the path in the field if the path is not blank. Each caught failure is shown to the user and
     * makes the method return false. If only the file write fails, the result area already shows
     * the comparison.
     */
    private boolean wrapItUp(StatusDialog dialog) {
        Object unused1 = null;
        Object unused2 = null;
        boolean success = true;
        try {
            // Assumes both indices point at existing rows; the compare button is enabled only
            // after rowSelected has stored two selected rows.
            String firstName = (String) this._templateDataSource.getObjectAtRow(this.m_templateIndex1);
            String secondName = (String) this._templateDataSource.getObjectAtRow(this.m_templateIndex2);
            String fileName = this._fileLocationField.getText();
            String[] names = {
                    firstName, secondName
            };

            String header = this.msgBundle.getMessage("8108", false, names) + "\n\n";
            String differences = this.m_obj.compareTemplates(firstName, secondName);


            if (VtolUtility.isBlankString(differences)) {
                differences = this.msgBundle.getMessage("8111", false, names) + "\n\n";
            }

            String result = header + differences;
            this._comparisonResult.setText(result);

            if (!VtolUtility.isBlankString(fileName)) {
                // If the file cannot be opened, the IOException branch reports message 8109 with
                // the path. PrintWriter uses the platform default charset. The flush before
                // stream.close pushes the buffered text into the file.
                FileOutputStream stream = new FileOutputStream(fileName);
                PrintWriter writer = new PrintWriter(stream);

                writer.print(result);
                writer.flush();
                stream.close();
                writer.close();

            }
        } catch (VdbSQLException e) {
            VtolUtility.displayError(getFrame(), e.reason, e.sqlStmt);
            success = false;
        } catch (VdbLostConnectionException e) {
            VtolUtility.displayError(getFrame(), e.reason);
            success = false;
        } catch (VboDataSourceUpdateException e) {
            VtolUtility.displayError(getFrame(), e.data);
            success = false;
        } catch (IOException e) {
            System.out.println("VtolCompareTemplates - IOException - " + e.getMessage());
            String[] args = new String[1];
            args[0] = this._fileLocationField.getText();
            VtolUtility.displayError(getFrame(), this.msgBundle.getMessage("8109", false, args));
            success = false;
        }

        return success;
    }

    /**
     * The compare branch blocks on the status dialog. On success it reports the saved path with
     * message 8107 (only when a path was given), clears the path, disables the controls and
     * forgets both indices, so another pair must be selected before the next compare. On failure,
     * the state is left unchanged for a retry.
     */
    public void actionPerformed(ActionEvent event) {
        if (event.getSource() == this._comparisonBtn) {
            StatusDialog statusDialog = new StatusDialog(this.m_frame, this, this.m_imageLoader, 1);
            statusDialog.doModal();

            if (this.m_success) {
                this._retVal = 0;
                String fileName = this._fileLocationField.getText();
                if (!VtolUtility.isBlankString(fileName)) {
                    String[] args = new String[1];
                    args[0] = fileName;
                    showUserMessage(this.msgBundle.getMessage("8107", false, args));
                }
                this._fileLocationField.setText(null);
                enabledTheMisControls(false);
                this.m_templateIndex1 = -1;
                this.m_templateIndex2 = -1;
            }
        } else if (event.getSource() == this._cancelBtn) {
            // Cancel sets the result to 1 (CANCEL) and closes the dialog.
            this._retVal = 1;
            dispose();
        } else if (event.getSource() == this._fileLocationButton) {
            onFileLocationButton();
        }
    }

    public void rowSelecting(GridEvent event) {
    }

    public void rowDeselecting(GridEvent event) {
    }

    /**
     * With exactly two rows selected, both are stored and the controls are enabled. With more than
     * two, one row is swapped out. For example, with index1=2, index2=5 and the user adding row 7,
     * selectedRows is [2,5,7]. Row 7 is the first row that is neither index, so row 2 is
     * deselected, index1 becomes 5, index2 becomes 7, and any later unknown rows other than 5 are
     * deselected. Any other count disables the controls and resets both indices to -1.
     */
    public void rowSelected(GridEvent event) {
        if (event.getSource() == this._templatesList.getGrid()) {
            int[] selectedRows = this._templatesList.getGrid().getGridSelection().getSelectedRows();

            if ((selectedRows != null) && (selectedRows.length == 2)) {
                this.m_templateIndex1 = selectedRows[0];
                this.m_templateIndex2 = selectedRows[1];
                enabledTheMisControls(true);
            } else if ((selectedRows != null) && (selectedRows.length > 2)) {
                // Keep only two rows selected: drop the oldest and take the newly selected one
                int replaced = 0;
                for (int j = 0; j < selectedRows.length; j++) {
                    if (replaced == 0) {
                        // Only the first row in the array that is not already one of the pair
                        // becomes the new index2; the older index1 is the one deselected.
                        if ((selectedRows[j] != this.m_templateIndex1) && (selectedRows[j] != this.m_templateIndex2)) {
                            this._templateRowSelection.setRowSelected(this.m_templateIndex1, false);
                            this.m_templateIndex1 = this.m_templateIndex2;
                            this.m_templateIndex2 = selectedRows[j];
                            replaced = 1;
                        }
                    } else if (selectedRows[j] != this.m_templateIndex1) {
                        this._templateRowSelection.setRowSelected(selectedRows[j], false);
                    }
                }

                // The selection is read again because the deselect calls above changed it; the
                // controls are enabled only if exactly two rows remain.
                int[] remainingRows = this._templatesList.getGrid().getGridSelection().getSelectedRows();

                if ((remainingRows != null) && (remainingRows.length == 2)) {
                    enabledTheMisControls(true);
                } else {
                    enabledTheMisControls(false);
                }
            } else {
                enabledTheMisControls(false);
                this.m_templateIndex1 = -1;
                this.m_templateIndex2 = -1;
            }
        }
    }

    /**
     * Only disables the controls when the count is no longer two; the stored indices are left as
     * they were until the next rowSelected.
     */
    public void rowDeselected(GridEvent event) {
        if (event.getSource() == this._templatesList.getGrid()) {
            int[] selectedRows = this._templatesList.getGrid().getGridSelection().getSelectedRows();

            if ((selectedRows == null) || (selectedRows.length != 2)) {
                enabledTheMisControls(false);
            }
        }
    }

    /**
     * Cancels resizing of column 0, the narrow image column, so it keeps its width of 25.
     */
    public void columnResizing(TableEvent event) {
        if (((event.getSource() == this._templatesList) || (event.getSource() == this._templatesList)) &&
                (event.getColumn() == 0) && ((event instanceof Cancelable))) {
            ((Cancelable) event).cancel();
        }
    }

    public void columnResized(TableEvent event) {
    }

    public void rowResizing(TableEvent event) {
    }

    public void rowResized(TableEvent event) {
    }

    /**
     * m_success is cleared first, so any event type other than 1, or a failed wrapItUp, leaves it
     * false for actionPerformed.
     */
    public void execute(WorkExecutionEvent event) {
        this.m_success = false;

        StatusDialog statusDialog = event.getStatusDialog();
        switch (event.getType()) {
            case 1:

                if (wrapItUp(statusDialog)) {
                    this.m_success = true;
                    // Clears the row-header selection after a successful compare.
                    this._templateMultiRowHeaderSelection.deselectAll();
                }
                break;
        }
    }

    /**
     * Opens a save dialog and puts directory plus file name into the path field, which wrapItUp
     * later uses as the output file.
     */
    private void onFileLocationButton() {
        // getFile() returns null when the user cancels, which leaves the path field unchanged.
        FileDialog dialog = new FileDialog(this.m_frame, this.msgBundle.getMessage("8106", false), FileDialog.SAVE);
        dialog.setVisible(true);

        if (dialog.getFile() != null) {
            String path = dialog.getDirectory() + dialog.getFile();
            this._fileLocationField.setText(path);
        }
    }
}
