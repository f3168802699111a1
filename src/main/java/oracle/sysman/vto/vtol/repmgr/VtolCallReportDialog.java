/*
 * Writes a report of replication calls to a file chosen by the user, covering either a list of
 * error entries or a list of transactions. Each constructor sets exactly one of the two lists, and
 * that choice picks the title, the per-entry summary table, the database lookup arguments and
 * whether error columns appear. onOK clears the cancel flag and opens a progress dialog. onExecute
 * then writes a header, a table of contents, one section per entry with its calls loaded through
 * m_obj, and a footer. onCancelExecute sets a flag that onExecute checks before each entry, and
 * m_currentHeaderIndex carries link numbers between the table-of-contents entries, call links and
 * the headings they point to.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.event.WindowEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabase;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolColumn;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolError;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolTransaction;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vt.reports.ReportBaseDialog;
import oracle.sysman.vt.reports.ReportGenerator;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxActivityDialog;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolCallReportDialog extends ReportBaseDialog implements java.awt.event.WindowListener, oracle.sysman.vtx.VtxActivityDialogListener
{
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtol");
    private static MessageBundle m_vtaMsgBundle = MessageBundle.getMessageBundle("Vta");

    private BufferedFrame m_parentFrame;
    private oracle.sysman.emSDK.client.appContainer.ImageLoader m_imgContainer;
    private VdbIDLSession m_session;
    private VbolDatabase m_obj;

    /**
     * Only one of m_errorList and m_tranList is set by a constructor; the other stays null, and
     * every branch in the report code tests m_errorList first to tell the modes apart.
     */
    private VbolError[] m_errorList = null;
    private VbolTransaction[] m_tranList = null;
    /**
     * Static, so one value is shared by all instances; each constructor overwrites it with its own
     * default report name.
     */
    private static String m_fileName;
    private static String m_titleName;
    /**
     * Filled from the platform line separator at the start of onExecute, before the report
     * generator is first built with it.
     */
    private String m_newLine = "";

    /**
     * Built on the first run with the separator and format of that run; later runs on the same
     * dialog only change its format option.
     */
    private ReportGenerator m_reportGenerator;

    /**
     * Created in onOK and used throughout onExecute, so onOK must run before onExecute or those
     * calls fail on null.
     */
    private VtxActivityDialog m_progressDialog;
    /**
     * Set by onCancelExecute and read once per entry in onExecute, so a cancel takes effect before
     * the next entry, not in the middle of one.
     */
    private boolean m_cancelGenerate = false;

    private static MessageBundle m_vtoMsgBundle = null;
    /**
     * Running link number for the HTML format; addTOCEntry and generateLinkForTableData hand out
     * the current value and advance it, and headings replay the same values later.
     */
    private int m_currentHeaderIndex = 0;
    private boolean m_isVersion7 = false;    // Is v7 database

    public VtolCallReportDialog(BufferedFrame parentFrame,
                                oracle.sysman.emSDK.client.appContainer.ImageLoader imgContainer, 
                                VdbIDLSession session, VbolDatabase obj, 
                                VbolError[] errorList, boolean isVersion7)
    {
        // m_fileName is static and is read here before this constructor assigns it, so the
        // superclass gets whatever value an earlier dialog stored, or null for the first dialog.
        super(parentFrame, imgContainer, m_fileName, 
              m_vtaMsgBundle.getMessage("3066", false), "VtoObjectReportDialog", false);

        m_parentFrame = parentFrame;
        m_imgContainer = imgContainer;
        m_obj = obj;
        m_errorList = errorList;
        m_session = session;
        m_isVersion7 = isVersion7;

        m_fileName = "ErrorCalls";
        // The error-list mode proposes the file name "ErrorCalls"; the transaction constructor
        // proposes "TransactionCalls".
        setFileNameDefault(m_fileName);
        m_titleName = m_msgBundle.getMessage("5060", false);
        // The window title is a fixed prefix from the Vta bundle followed by the mode's title
        // text.
        setTitle(m_vtaMsgBundle.getMessage("3067", false) + m_titleName);
    }

    public VtolCallReportDialog(BufferedFrame parentFrame,
                                oracle.sysman.emSDK.client.appContainer.ImageLoader imgContainer, 
                                VdbIDLSession session, VbolDatabase obj, 
                                VbolTransaction[] tranList, boolean isVersion7)
    {
        super(parentFrame, imgContainer, m_fileName, 
              m_vtaMsgBundle.getMessage("3066", false), "VtoObjectReportDialog", false);

        m_parentFrame = parentFrame;
        m_imgContainer = imgContainer;
        m_obj = obj;
        m_tranList = tranList;
        m_session = session;
        m_isVersion7 = isVersion7;

        m_fileName = "TransactionCalls";
        setFileNameDefault(m_fileName);
        m_titleName = m_msgBundle.getMessage("5028", false);
        setTitle(m_vtaMsgBundle.getMessage("3067", false) + m_titleName);
    }

    public void onCancelExecute()
    {
        m_cancelGenerate = true;
    }

    protected void onOK()
    {
        // Cleared before each run so a cancel from an earlier run does not stop the new one at
        // once.
        m_cancelGenerate = false;
        // A new progress dialog is built for every run, with this dialog passed in, and it
        // replaces any earlier one in m_progressDialog.
        m_progressDialog = new VtxActivityDialog(this, m_parentFrame, "", m_imgContainer, true, false);
        m_progressDialog.show();
    }

    public void onExecute()
    {
        // Falls back to "\n" when the line.separator property is not set.
        m_newLine = System.getProperty("line.separator", "\n");
        // Numbering restarts at 0 for every run, so links from an earlier report on the same
        // dialog do not shift this one.
        m_currentHeaderIndex = 0;
        BufferedWriter bWriter = null;

        try
        {
            String reportName = getFileName();

            File fOut = new File(reportName);
            String title;
            int formatOption = 0;

            // formatOption stays 0 unless the CSV option is chosen, in which case 2 is passed to
            // the generator.
            if (formatCSVOption())
            {
                formatOption = 2;
            }
            
            // FileWriter opens the file fresh, so an existing report with the same name is
            // replaced.
            bWriter = new BufferedWriter(new FileWriter(fOut));

            if (m_errorList != null)
            {
                title = m_msgBundle.getMessage("5048", false);
            }
            else
            {
                title = m_msgBundle.getMessage("5013", false);
            }

            if (m_reportGenerator == null)
            {
                m_reportGenerator = new ReportGenerator(m_newLine, formatOption);
            }
            else
            {
                m_reportGenerator.setFormatOption(formatOption);
            }

            // The server line is a Vto bundle label followed by the session's service name.
            String serverString = getVtoMsg().getMessage("8056", false) + m_session.getService();

            bWriter.write(m_reportGenerator.createReportHeader(getFileName(), title, serverString));

            bWriter.write(m_reportGenerator.generateTableOfContentsHeader());
            // Section headers reuse the indices handed out to the table of contents entries
            int outTOCHeaderIndex = m_currentHeaderIndex;

            // Worked example in HTML format with three errors: the entries take 0, 1 and 2,
            // m_currentHeaderIndex ends at 3, and the section headings below reuse 0, 1 and 2. In
            // other formats the counter stays 0, so every entry is written with 0.
            if (m_errorList != null)
            {
                for (int lpIndex = 0; lpIndex < m_errorList.length; lpIndex++)
                {
                    bWriter.write(addTOCEntry(m_errorList[lpIndex].destID));
                }
            }
            else if (m_tranList != null)
            {
                for (int lpIndex = 0; lpIndex < m_tranList.length; lpIndex++)
                {
                    bWriter.write(addTOCEntry(m_tranList[lpIndex].tranID));
                }
            }

            // Two blank lines separate the table of contents from the first entry section.
            bWriter.newLine();
            bWriter.newLine();

            if (m_errorList != null)
            {
                for (int lpIndex = 0; lpIndex < m_errorList.length; lpIndex++)
                {
                    // Has user cancel report generation?
                    if (m_cancelGenerate)
                    {
                        // The file is closed without a footer, so a cancelled run leaves a partial
                        // report holding the sections finished so far.
                        m_progressDialog.closeWindow();
                        bWriter.close();
                        return;
                    }

                    // Null entries are skipped here, with no section, and they do not consume a
                    // heading index.
                    if (m_errorList[lpIndex] != null)
                    {
                        m_progressDialog.updateStatus(m_vtaMsgBundle.getMessage("3073", false)+ m_errorList[lpIndex].destID);

                        bWriter.write(m_reportGenerator.addSeperator());
                        // outTOCHeaderIndex advances in every format, matching the link numbers
                        // handed out in HTML format when the list has no null entries.
                        bWriter.write(m_reportGenerator.generateHeader2ForLink(m_errorList[lpIndex].destID, outTOCHeaderIndex++));
                        bWriter.write(generateErrorGeneralReport(m_errorList[lpIndex]));

                        // A database failure is reported to the user and the loop goes on; that
                        // entry keeps its heading and summary table but gets no call table.
                        try
                        {
                            VbolCall[] calls = null;

                            if (m_isVersion7)
                            {
                                // In error mode calls are looked up by destination ID alone, with
                                // null as the second argument; the transaction branch passes the
                                // transaction's destination instead.
                                calls = m_obj.loadCalls7(m_errorList[lpIndex].destID, null);
                            }
                            else
                            {
                                calls = m_obj.loadCalls(m_errorList[lpIndex].destID, null);
                            }

                            bWriter.newLine();
                            // An empty paragraph is written between the summary table and the call
                            // table.
                            bWriter.write(m_reportGenerator.generateParagraph(""));
                            bWriter.newLine();
                            bWriter.write(generateCallTableReport(calls));
                        }
                        catch(VdbSQLException se)
                        {
                            se.printStackTrace();
                            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), se.reason, se.sqlStmt);
                        }
                        catch(VdbLostConnectionException lce)
                        {
                            lce.printStackTrace();
                            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), lce.reason);
                        }

                        bWriter.newLine();
                        bWriter.newLine();
                    }
                }
            }
            else if (m_tranList != null)
            {
                for (int lpIndex = 0; lpIndex < m_tranList.length; lpIndex++)
                {
                    // Has user cancel report generation?
                    if (m_cancelGenerate)
                    {
                        m_progressDialog.closeWindow();
                        bWriter.close();
                        return;
                    }

                    if (m_tranList[lpIndex] != null)
                    {
                        // The status line shows a fixed Vta message followed by the transaction ID
                        // being written.
                        m_progressDialog.updateStatus(m_vtaMsgBundle.getMessage("3073", false)+ m_tranList[lpIndex].tranID);

                        bWriter.write(m_reportGenerator.addSeperator());
                        bWriter.write(m_reportGenerator.generateHeader2ForLink(m_tranList[lpIndex].tranID, outTOCHeaderIndex++));
                        bWriter.write(generateTransactionGeneralReport(m_tranList[lpIndex]));

                        try
                        {
                            VbolCall[] calls = null;

                            if (m_isVersion7)
                            {
                                // Version 7 databases use loadCalls7, whose calls are linked by
                                // call ID and shown with the shorter detail table.
                                calls = m_obj.loadCalls7(m_tranList[lpIndex].tranID, m_tranList[lpIndex].destination);
                            }
                            else
                            {
                                calls = m_obj.loadCalls(m_tranList[lpIndex].tranID, m_tranList[lpIndex].destination);
                            }

                            bWriter.newLine();
                            bWriter.write(m_reportGenerator.generateParagraph(""));
                            bWriter.newLine();
                            bWriter.write(generateCallTableReport(calls));
                        }
                        catch(VdbSQLException se)
                        {
                            se.printStackTrace();
                            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), se.reason, se.sqlStmt);
                        }
                        catch(VdbLostConnectionException lce)
                        {
                            lce.printStackTrace();
                            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), lce.reason);
                        }

                        bWriter.newLine();
                        bWriter.newLine();
                    }
                }
            }

            // The footer is written only when every entry has been processed without a cancel.
            bWriter.write(m_reportGenerator.createReportFooter());
            bWriter.close();

            // The bar is set to 100 only after a completed run; a cancelled run closes the window
            // without it.
            m_progressDialog.updateProgressBar(100);
            m_progressDialog.closeWindow();
        }
        catch(IOException ioe)
        {
            // Write failures are traced, the progress dialog is closed and the user is shown the error.
            VxxtTRACE.out("IOException: " + ioe.getMessage(), 15);
            // Also reached when the file cannot be opened, and it relies on the progress dialog
            // created in onOK.
            m_progressDialog.closeWindow();
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), ioe.toString());
        }
        finally
        {
            // The writer may already be closed by the cancel path or the normal path; closing a
            // closed BufferedWriter again has no effect.
            if (bWriter != null)
            {
                try
                {
                    bWriter.close();
                }
                catch(IOException ce)
                {
                    VxxtTRACE.out("IOException: " + ce.getMessage(), 15);
                }
            }
        }
    }

    /**
     * Returns the generator's table-of-contents line for data with the current link number and
     * advances the number only in HTML format, so other formats give every entry the same number.
     */
    private String addTOCEntry(String data)
    {
        String out = m_reportGenerator.generateTableOfContents(data, false, m_currentHeaderIndex);

        if (formatHTMLOption())
        {
            m_currentHeaderIndex++;
        }

        return out;
    }

    /**
     * Same numbering rule as addTOCEntry, applied to the first cell of a call row so it links to
     * the detail heading written later by generateCallTableReport.
     */
    private String generateLinkForTableData(String data)
    {
        String out = m_reportGenerator.generateLinkForTableData(data, m_currentHeaderIndex);

        if (formatHTMLOption())
        {
            m_currentHeaderIndex++;
        }

        return out;
    }

    /**
     * Builds a two-column table with a label on the left and a value on the right for one error:
     * source ID (not for version 7), destination ID, start time, source and destination.
     */
    private String generateErrorGeneralReport(VbolError error)
    {
        String table = "";

        table += m_reportGenerator.startTable();
        // The source ID row appears only for databases that are not version 7.
        if (!m_isVersion7)
        {
            table += m_reportGenerator.startTableRow();
            table += m_reportGenerator.writeTableReverseHeader(m_msgBundle.getMessage("5041", false));
            table += m_reportGenerator.writeTableContent(error.sourceID);
            table += m_reportGenerator.endTableRow();
        }
        table += m_reportGenerator.startTableRow();
        table += m_reportGenerator.writeTableReverseHeader(m_msgBundle.getMessage("5040", false));
        table += m_reportGenerator.writeTableContent(error.destID);
        table += m_reportGenerator.endTableRow();

        table += m_reportGenerator.startTableRow();
        table += m_reportGenerator.writeTableReverseHeader(m_msgBundle.getMessage("3953", false));
        table += m_reportGenerator.writeTableContent(error.startTime);
        table += m_reportGenerator.endTableRow();

        table += m_reportGenerator.startTableRow();
        table += m_reportGenerator.writeTableReverseHeader(m_msgBundle.getMessage("3450", false));
        table += m_reportGenerator.writeTableContent(error.source);
        table += m_reportGenerator.endTableRow();

        table += m_reportGenerator.startTableRow();
        table += m_reportGenerator.writeTableReverseHeader(m_msgBundle.getMessage("3800", false));
        table += m_reportGenerator.writeTableContent(error.destination);
        table += m_reportGenerator.endTableRow();

        table += m_reportGenerator.endTable();

        return table;
    }

    /**
     * Builds the same style of label and value table for one transaction: its ID, destination and
     * start time.
     */
    private String generateTransactionGeneralReport(VbolTransaction tran)
    {
        String table = "";

        table += m_reportGenerator.startTable();

        table += m_reportGenerator.startTableRow();
        table += m_reportGenerator.writeTableReverseHeader(m_msgBundle.getMessage("5040", false));
        table += m_reportGenerator.writeTableContent(tran.tranID);
        table += m_reportGenerator.endTableRow();

        table += m_reportGenerator.startTableRow();
        table += m_reportGenerator.writeTableReverseHeader(m_msgBundle.getMessage("3800", false));
        table += m_reportGenerator.writeTableContent(tran.destination);
        table += m_reportGenerator.endTableRow();

        table += m_reportGenerator.startTableRow();
        table += m_reportGenerator.writeTableReverseHeader(m_msgBundle.getMessage("3953", false));
        table += m_reportGenerator.writeTableContent(tran.startTime);
        table += m_reportGenerator.endTableRow();

        table += m_reportGenerator.endTable();

        return table;
    }

    /**
     * Builds a summary table with one row per call, followed by one detail section per call whose
     * heading matches that row's link. Returns an empty string for a null or empty array, so
     * nothing is written and no link numbers are used.
     */
    private String generateCallTableReport(VbolCall[] calls)
    {
        String table = "";

        if (calls == null || calls.length == 0)
        {
            return table;
        }

        table += m_reportGenerator.startTable();

        table += m_reportGenerator.writeTableHeader(m_msgBundle.getMessage("5021", false));
        table += m_reportGenerator.writeTableHeader(m_msgBundle.getMessage("9005", false));
        table += m_reportGenerator.writeTableHeader(m_msgBundle.getMessage("9004", false));
        table += m_reportGenerator.writeTableHeader(m_msgBundle.getMessage("5020", false));

        // The error column exists only in error mode; transaction reports show four columns.
        if (m_errorList != null)
        {
            table += m_reportGenerator.writeTableHeader(m_msgBundle.getMessage("3402", false));
        }

        // Detail headers reuse the indices handed out to the table links
        int outTableHeaderIndex = m_currentHeaderIndex;
        // Worked example in HTML format with m_currentHeaderIndex at 3 and two calls: the rows
        // link to 3 and 4, the counter ends at 5, and the detail headings below are written with 3
        // and 4.
        for (int lpIndex = 0; lpIndex < calls.length; lpIndex++)
        {
            table += m_reportGenerator.startTableRow();

	    // Version 7 calls are linked by call ID, others by position
	    if (m_isVersion7)
	    {
            	table += generateLinkForTableData(calls[lpIndex].callID);
	    }
	    else
	    {
            	table += generateLinkForTableData(Integer.toString(lpIndex));
            }

            // Called after the link cell so CSV output separates it from the next column; the
            // generator decides what this adds in other formats.
            table += m_reportGenerator.setCommaForCSV();
            table += m_reportGenerator.writeTableContent(calls[lpIndex].table);
            table += m_reportGenerator.writeTableContent(calls[lpIndex].schema);
            table += m_reportGenerator.writeTableContent(calls[lpIndex].operation);

            if (m_errorList != null)
            {
                table += m_reportGenerator.writeTableContent(calls[lpIndex].error);
            }

            table += m_reportGenerator.endTableRow();
        }

        table += m_reportGenerator.endTable();

        // The detail headings must use the same text as the row links, call ID for version 7 and
        // row position otherwise, or the links will not match.
        if (m_isVersion7)
        {
            for (int lpIndex = 0; lpIndex < calls.length; lpIndex++)
            {
                table += m_reportGenerator.generateHeader2ForLink(calls[lpIndex].callID, outTableHeaderIndex++);
                table += generateCallDetailsReport7(calls[lpIndex]);
            }
        }
        else
        {
            for (int lpIndex = 0; lpIndex < calls.length; lpIndex++)
            {
                table += m_reportGenerator.generateHeader2ForLink(Integer.toString(lpIndex), outTableHeaderIndex++);
                table += generateCallDetailsReport(calls[lpIndex]);
            }
        }

        return table;
    }

    /**
     * Builds a per-column detail table whose columns depend on the call's operation. Expects
     * call.operation and call.columns to be non-null.
     */
    private String generateCallDetailsReport(VbolCall call)
    {
        String table = "";

        if (call == null)
        {
            return table;
        }

        table += m_reportGenerator.startTable();

        boolean isLobCall = false;

        // The matches are exact and case-sensitive for INSERT, DELETE and UPDATE; any other
        // operation that contains "LOB" is treated as a LOB call, and operations matching none of
        // these get no operation columns at all.
        if (call.operation.equals("INSERT"))
        {
            // Header order must match the cells written per row below: INSERT shows name, type and
            // new value.
            table += m_reportGenerator.writeTableHeader(m_msgBundle.getMessage("5023", false));
            table += m_reportGenerator.writeTableHeader(m_msgBundle.getMessage("5024", false));
            table += m_reportGenerator.writeTableHeader(m_msgBundle.getMessage("5026", false));
        }
        else if (call.operation.equals("DELETE"))
        {
            // DELETE shows name, type and original value.
            table += m_reportGenerator.writeTableHeader(m_msgBundle.getMessage("5023", false));
            table += m_reportGenerator.writeTableHeader(m_msgBundle.getMessage("5024", false));
            table += m_reportGenerator.writeTableHeader(m_msgBundle.getMessage("5025", false));
        }
        else if (call.operation.equals("UPDATE"))
        {
            // UPDATE shows name, type, original value and new value.
            table += m_reportGenerator.writeTableHeader(m_msgBundle.getMessage("5023", false));
            table += m_reportGenerator.writeTableHeader(m_msgBundle.getMessage("5024", false));
            table += m_reportGenerator.writeTableHeader(m_msgBundle.getMessage("5025", false));
            table += m_reportGenerator.writeTableHeader(m_msgBundle.getMessage("5026", false));
        }
        else if (call.operation.indexOf("LOB") != -1)
        {
            isLobCall = true;
            // LOB calls drop the column name and show only type and original value.
            table += m_reportGenerator.writeTableHeader(m_msgBundle.getMessage("5024", false));
            table += m_reportGenerator.writeTableHeader(m_msgBundle.getMessage("5025", false));
        }

        // In error mode a current-value column is added for every operation except LOB calls.
        if (m_errorList != null && !isLobCall)
        {
            table += m_reportGenerator.writeTableHeader(m_msgBundle.getMessage("5027", false));
        }

        VbolColumn[] columns = call.columns;

        for (int lpIndex = 0; lpIndex < columns.length; lpIndex++)
        {
            table += m_reportGenerator.startTableRow();

            // This chain must repeat the header branches above exactly so each row has as many
            // cells as there are headers.
            if (call.operation.equals("INSERT"))
            {
                table += m_reportGenerator.writeTableContent(columns[lpIndex].name);
                table += m_reportGenerator.writeTableContent(columns[lpIndex].type);
                table += m_reportGenerator.writeTableContent(columns[lpIndex].newValue);
            }
            else if (call.operation.equals("DELETE"))
            {
                table += m_reportGenerator.writeTableContent(columns[lpIndex].name);
                table += m_reportGenerator.writeTableContent(columns[lpIndex].type);
                table += m_reportGenerator.writeTableContent(columns[lpIndex].originalValue);
            }
            else if (call.operation.equals("UPDATE"))
            {
                table += m_reportGenerator.writeTableContent(columns[lpIndex].name);
                table += m_reportGenerator.writeTableContent(columns[lpIndex].type);
                table += m_reportGenerator.writeTableContent(columns[lpIndex].originalValue);
                table += m_reportGenerator.writeTableContent(columns[lpIndex].newValue);
            }
            else if (call.operation.indexOf("LOB") != -1)
            {
                isLobCall = true;
                table += m_reportGenerator.writeTableContent(columns[lpIndex].type);
                table += m_reportGenerator.writeTableContent(columns[lpIndex].originalValue);
            }

            if (m_errorList != null && !isLobCall)
            {
                // Adds the current value for each column, matching the extra header added in error
                // mode.
                table += m_reportGenerator.writeTableContent(columns[lpIndex].currentValue);
            }

            table += m_reportGenerator.endTableRow();
        }

        table += m_reportGenerator.endTable();

        return table;
    }

    /**
     * Version 7 detail table: for every column of the call it shows type and original value,
     * whatever the operation and in both report modes.
     */
    private String generateCallDetailsReport7(VbolCall call)
    {
        String table = "";

        if (call == null)
        {
            return table;
        }

        table += m_reportGenerator.startTable();

        table += m_reportGenerator.writeTableHeader(m_msgBundle.getMessage("5024", false));
        table += m_reportGenerator.writeTableHeader(m_msgBundle.getMessage("5029", false));

        VbolColumn[] columns = call.columns;
        for (int lpIndex = 0; lpIndex < columns.length; lpIndex++)
        {
            table += m_reportGenerator.startTableRow();

            table += m_reportGenerator.writeTableContent(columns[lpIndex].type);
            table += m_reportGenerator.writeTableContent(columns[lpIndex].originalValue);

            table += m_reportGenerator.endTableRow();
        }

        table += m_reportGenerator.endTable();

        return table;
    }

    protected void onClose()
    {
        super.onClose();
    }

    /**
     * Loads the Vto bundle on first use and reuses it from the static field afterwards.
     */
    private static final MessageBundle getVtoMsg()
    {
        if (m_vtoMsgBundle == null)
        {
            m_vtoMsgBundle = MessageBundle.getMessageBundle("Vto");
        }

        return m_vtoMsgBundle;
    }

    public void windowActivated(WindowEvent e)
    {
    }

    public void windowClosed(WindowEvent e)
    {
    }

    /**
     * Closing the window goes through the same onClose path as the dialog's own close handling.
     */
    public void windowClosing(WindowEvent e)
    {
        onClose();
    }

    public void windowDeactivated(WindowEvent e)
    {
    }

    public void windowDeiconified(WindowEvent e)
    {
    }

    public void windowIconified(WindowEvent e)
    {
    }

    public void windowOpened(WindowEvent e)
    {
    }
}
