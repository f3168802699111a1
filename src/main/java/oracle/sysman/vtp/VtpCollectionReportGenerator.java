/*
 * Builds an HTML collection report for a set of selected services in two phases, each started
 * through run() after setAction picks the phase. In the query phase, each run call takes its row
 * from the progress window, builds a VtpCollectionReportTarget for the service at that index, and
 * files it in a shared two-level table keyed by target type and then by name. In the write phase,
 * run opens a time-stamped file under the ORACLE_HOME system property's sysman/report directory.
 * It writes the header, a table of contents, a section for each type and target in name order, and
 * a footer, advancing a progress bar toward a fixed number of steps. When writing ends,
 * successfully or not, the filed targets are released and both the table and the caller's service
 * vector are emptied, so all queries must finish before the write phase starts.
 */
package oracle.sysman.vtp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.bali.share.sort.LexiComparator;
import oracle.bali.share.sort.Sort;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdDGConnectInfo;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdProgressClient;
import oracle.sysman.vtd.guiUtil.VtdProgressComponent;
import oracle.sysman.vtd.guiUtil.VtdProgressMCW;
import oracle.sysman.vxx.VxxTypes;

/**
 * Implements Runnable so that run can serve both phases, and VtdProgressClient so that the
 * progress window can map this instance to a row with getRow(this).
 */
public class VtpCollectionReportGenerator implements Runnable, VtdProgressClient
{
    /**
     * The caller's vector, kept by reference, is indexed by progress-window row. writeReport
     * empties it in place when it finishes.
     */
    private Vector m_vecVtdServices = null;
    /**
     * Maps a target type string to a Hashtable from target name to VtpCollectionReportTarget. A
     * second target with the same type and name replaces the first.
     */
    private Hashtable m_hashProcessedTargets;
    private String m_strReportURL;
    private VtdProgressMCW m_vtdProgressMCW;
    private VtdProgressComponent m_vtdProgressComponent;
    /**
     * Counts incrProgress steps taken in the current writeReport. It is reset to 0 at the start
     * and capped at VTP_MAX_REPORT_INCREMENTS.
     */
    private int m_nProgress = 0;
    /**
     * Set to true by isInterrupted once the progress window reports a cancel. It is never reset.
     */
    private boolean m_bInterrupted = false;
    /**
     * Selects what run does. With VTP_ACTION_UNDEFINED, or any other value than the two below, run
     * returns without doing anything.
     */
    private int m_nAction = VTP_ACTION_UNDEFINED;
    private VtdAppContext m_appContext;
    static final int VTP_ACTION_UNDEFINED =     -1;
    static final int VTP_ACTION_QUERY_TARGETS = 1;
    static final int VTP_ACTION_WRITE_REPORT =  2;
    /**
     * Total steps on the progress component for one report. writeReport takes up to six steps
     * itself and adds the remainder in its finally block, so the bar always ends ten steps on.
     */
    public static final int VTP_MAX_REPORT_INCREMENTS = 10;
    /**
     * This bundle is read only for the title string below. All other labels come from VtpStr.
     */
    private static final MessageBundle m_msgBundle  = MessageBundle.getMessageBundle("EmSDK");
    /**
     * Labels are resolved once, when the class loads. Only this one carries its colon in the
     * constant; SAMPLE_RATE, TRANSFER_SAMPLES and NEXT_LOADER_TIME get theirs where they are
     * printed.
     */
    private static final String PURGE_POLICIES = VtpStr.getMessage("6607") + ":";
    private static final String DATA_SOURCES = VtpStr.getMessage("6163");
    private static final String DATA_ITEMS = VtpStr.getMessage("6164");
    private static final String INTERVAL = VtpStr.getMessage("6608");
    private static final String TIME_SPAN = VtpStr.getMessage("6826");
    private static final String HIGHER_INTERVAL = VtpStr.getMessage("6610");
    private static final String DATA_RETAINED = VtpStr.getMessage("6611");
    private static final String NEXT_LOADER_TIME = VtpStr.getMessage("6619");
    private static final String TRANSFER_SAMPLES = VtpStr.getMessage("6621");
    private static final String COLLECTION_STORAGE_OPTIONS = VtpStr.getMessage("6827");
    private static final String COLLECTION_DETAILS = VtpStr.getMessage("6825");
    private static final String REPOSITORY = VtpStr.getMessage("6828");
    private static final String SAMPLE_RATE = VtpStr.getMessage("6620");
    private static final String CARTRIDGE_VERSION =  VtpStr.getMessage("6836");
    private static final String DATA_GATHERER =  VtpStr.getMessage("6830");
    private static final String GENERAL_INFO =  VtpStr.getMessage("6829");
    private static final String DATA_GATHERER_STATUS =  VtpStr.getMessage("6834");
    private static final String DATA_GATHERER_VERSION =  VtpStr.getMessage("6835");
    private static final String OEM_TITLE = m_msgBundle.getMessage("3100", false);
    private static final String COLLECTING = VtpStr.getMessage("6831");
    private static final String AVAILABLE = VtpStr.getMessage("6832");
    private static final String UNREACHABLE = VtpStr.getMessage("6833");
    private static final String UNKNOWN = VtpStr.getMessage("6170");
    private static final String REPORT_TITLE =  VtpStr.getMessage("6838");
    private static final String DIAGNOSTICS_PACK =   VtpStr.getMessage("6840");
    private static final String COLLECTION_REPORT_TITLE =  VtpStr.getMessage("6841");
    private static final String REPORT_CONTENTS =  VtpStr.getMessage("6843");
    private static final String END_OF_REPORT =  VtpStr.getMessage("6842");
    private static final String TARGET_TYPE =  VtpStr.getMessage("6844");
    private static final String TARGET_NAME =  VtpStr.getMessage("6845");
    private static final String PROCESSING_COMPLETE = VtpStr.getMessage("6873");
    private static final String ERR_PROCESSING_STOPPED = VtpStr.getMessage("0137");
    private static final String NESTED_CLASS_TITLE = VtpStr.getMessage("6885");
    private static final String COLLECTION_LAST_MODIFIED = VtpStr.getMessage("6886");
    private static final String VTP_SHORT_TITLE = VtpStr.getMessage("5006");

    /**
     * Stores references without copying. selectedTargets must be non-null because its size is read
     * here to size the processed-targets table. The order of its elements must match the rows of
     * the progress window.
     */
    public VtpCollectionReportGenerator( Vector selectedTargets,
                                         VtdProgressMCW progressMCW,
                                         VtdProgressComponent progressComponent,
                                         VtdAppContext appContext)
    {
        m_appContext = appContext;
        m_vecVtdServices = selectedTargets;
        m_vtdProgressMCW = progressMCW;
        m_vtdProgressComponent = progressComponent;

        // create the hashtable to hold the processed targets
        m_hashProcessedTargets = new Hashtable(m_vecVtdServices.size());

    }
    /**
     * Read by run to choose the query or write path.
     */
    public int getAction()
    {
        return m_nAction;
    }
    /**
     * Must be called before run for run to do anything. The query phase and the write phase use
     * the same field, so the caller switches it between phases.
     */
    public void setAction(int nAction)
    {
        m_nAction = nAction;

    }
    /**
     * Synchronized on the generator because the get-then-put for a new type is not atomic even on
     * a Hashtable. Two run calls filing the first two targets of one type could otherwise each
     * create a table, and one target would be lost.
     */
    private synchronized void addProcessedTarget(VtpCollectionReportTarget reportTarget)
        throws VtdException
    {
        Vtd.TRACE("VtpCollectionReportGenerator.addProcessedTarget()");
        // get the list of this target type
        Hashtable typeTargets = (Hashtable)m_hashProcessedTargets.get(reportTarget.getType());

        // The first target of a type creates that type's inner table. Later ones are put into it
        // under their name, replacing any earlier target with the same name.
        if (typeTargets != null)
        {
            // add this target to it
            typeTargets.put(reportTarget.getName(),reportTarget);
        }
        else
        {
            // create a new list for this target
            Hashtable targetList = new Hashtable();
            targetList.put(reportTarget.getName(), reportTarget);

            // add it to the global list
            m_hashProcessedTargets.put(reportTarget.getType(), targetList);

        }
        Vtd.TRACE("Added " + reportTarget.getType() + " Target: " +
            reportTarget.getName());

    }
    // check if the operation has been cancelled
    private boolean isInterrupted()
    {
        // Asks the progress window whether the user cancelled. On cancel, it records the flag and
        // marks this client's row with the stopped message before returning true.
        if(m_vtdProgressMCW.isInterrupted())
        {
            m_bInterrupted = true;
            updateRowStatus(ERR_PROCESSING_STOPPED);
            return true;
        }
        return false;
    }
    /**
     * The index is a row number into the service vector. The host comes from that service's
     * connect info.
     */
    public String getTargetDGHost(int nIndex)
    {
        VtdService vtdService = (VtdService)m_vecVtdServices.elementAt(nIndex);
        VtdDGConnectInfo connectInfo = vtdService.getConnectInfo();
        return connectInfo.getDGHost();
    }

    /**
     * Returns the service name for a row. The index must be within the service vector.
     */
    public String getTargetName(int nIndex)
    {
        VtdService vtdService = (VtdService)m_vecVtdServices.elementAt(nIndex);
        return vtdService.getName();

    }
    /**
     * Dispatches on m_nAction. The write action builds the whole report. The query action handles
     * only the single row that this client maps to in the progress window.
     */
    public void run()
    {
        VtpCollectionReportTarget collectionReportTarget = null;
        if (getAction() == VTP_ACTION_WRITE_REPORT)
        {
            // The write path returns straight away so that it never falls into the query branch.
            writeReport();
            return;
        }
        // query the collection information for the target in this row
        else if (getAction() == VTP_ACTION_QUERY_TARGETS)
        {
            // The row this client holds in the progress window is used directly as the index into
            // the service vector, so the rows and the vector must be in the same order.
            int nIndex = m_vtdProgressMCW.getRow(this);
            try
            {
                VtdService vtdService = (VtdService)m_vecVtdServices.elementAt(nIndex);
                // The target is constructed with its row and both progress objects. If
                // construction throws, collectionReportTarget stays null and nothing is filed for
                // this row.
                collectionReportTarget = new VtpCollectionReportTarget(nIndex, vtdService, m_vtdProgressMCW,
                    m_vtdProgressComponent);

            }
            catch (Exception e)
            {
                Vtd.TRACE(e.getMessage());
                e.printStackTrace();
            }
            finally
            {
                try
                {
                    // mark the row complete if no error occurred
                    if (collectionReportTarget != null)
                    {
                        // A target with a non-empty error, or one that was interrupted, is still
                        // filed in the report. Only its row is not marked complete. getError must
                        // not return null here.
                        if (collectionReportTarget.getError().length() == 0)
                        {
                            if (!collectionReportTarget.isInterrupted())
                            {
                                updateRowStatus(PROCESSING_COMPLETE);
                            }
                        }
                        // add this target to the processed list
                        addProcessedTarget(collectionReportTarget);
                    }
                }
                catch (VtdException e)
                {
                    Vtd.TRACE(e.getMessage());
                    e.printStackTrace();
                }
            }
        }

    } // run
    public String getReportURL()
    {
        return m_strReportURL;
    }
    /**
     * Builds the report path, creates the report directory if needed, and opens a new file. It
     * returns null after showing a message box when anything in the try fails, so callers must
     * expect null.
     */
    private PrintWriter getPrintWriter()
        throws VtdException
    {
        Vtd.TRACE("VtpCollectionReportGenerator.getPrintWriter()");
        PrintWriter printWriter = null;
        String separator = System.getProperty("file.separator");
        String reportDir = null;
        String fileName = null;
        String reportFile = null;
        // ORACLE_HOME is read as a Java system property, not as an environment variable.
        String oracleHomeDir = System.getProperty("ORACLE_HOME");

        // remove the trailing backslash if there is one
        if (oracleHomeDir != null && oracleHomeDir.endsWith("\\"))
        {
            oracleHomeDir = oracleHomeDir.substring(0, oracleHomeDir.length() - 1);

        }

        // set the report directory
        reportDir = oracleHomeDir + separator + "sysman" + separator + "report";

        // set the file name
        long ctime = System.currentTimeMillis();
        // The millisecond clock keeps names apart between runs. For example, a time of 12345 gives
        // "CollectionReport_12345.html".
        fileName = "CollectionReport" + "_" + ctime + ".html";

        try
        {
            // create the directory if it doesn't already exist
            File reportDirFile = new File(reportDir);
            if (!reportDirFile.exists())
            {
                Vtd.TRACE("Creating Directory: " + reportDir);
                // mkdir creates only the last directory, and its result is not checked. If a
                // parent is missing, opening the file below throws, and the user sees the message
                // box instead.
                reportDirFile.mkdir();

            }
            // set the full path and filename
            reportFile = reportDir + separator + fileName;

            // set the report URL
            m_strReportURL = "file:///" + reportFile;
            Vtd.TRACE("HTML Report File: " + reportFile);

            //open the file
            FileOutputStream fos = new FileOutputStream(new File(reportFile));

            // create the print writer
            printWriter = new PrintWriter(fos);

        }
        catch (Exception e)
        {
            Vtd.TRACE(e.getMessage());
            e.printStackTrace();
            // The message is formatted with the full path. If the failure happened before the path
            // was assigned, reportFile is still null here.
            String strMsg = VtpStr.formatMessage("0132", new Object[] {reportFile});
            m_appContext.MessageBox(strMsg, Vtd.MBCONTINUE | Vtd.INFORMATIONICON);

        } // catch

        return printWriter;
    }
    // builds the report document
    public void writeReport()
    {
        Vtd.TRACE("VtpCollectionReportGenerator.writeReport()");
        String reportTargetType = "";
        String reportTargetLabel = "";
        String reportTargetName = "";
        PrintWriter printWriter = null;
        // Resets the step count so that the cap and the final top-up apply to this report only.
        m_nProgress = 0;

        // increment the progress component
        incrProgress();

        try
        {
            // get a print writer
            printWriter = getPrintWriter();

            // update the progress bar
            incrProgress();

            // print the header
            writeReportHeader(printWriter);
            printWriter.flush();

            // update the progress bar
            incrProgress();

            // print the TOC
            writeTOC(printWriter);
            printWriter.flush();

            // update the progress bar
            incrProgress();

            // print the target information
            for (Enumeration typeEnum = m_hashProcessedTargets.keys() ; typeEnum.hasMoreElements(); )
            {
                // get the type
                reportTargetType = (String)typeEnum.nextElement();
                reportTargetLabel = VxxTypes.getUserVisibleTypeName(reportTargetType);
                // Falls back to the raw type string when no display name is registered for the
                // type.
                reportTargetLabel = (reportTargetLabel==null)?reportTargetType:reportTargetLabel;
                // print the type header
                writeTargetTypeHeader(printWriter,reportTargetType,reportTargetLabel);

                // get the list of this target type
                Hashtable typeTargets = (Hashtable)m_hashProcessedTargets.get(reportTargetType);

                // get the sorted list of targets for this type
                Vector vSortedTargets = getSortedTargets(typeTargets);
                // A null list returns from the whole report, skipping the footer. The finally
                // block still closes the file, tops up the progress bar and clears both collections.
                if (vSortedTargets == null)
                    return;

                for (int nIdx = 0; nIdx < vSortedTargets.size(); nIdx++)
                {
                    try
                    {
                        // get a single target
                        VtpCollectionReportTarget reportTarget = (VtpCollectionReportTarget)vSortedTargets.elementAt(nIdx);

                        // write the target header information
                        reportTargetName = reportTarget.getName();
                        // The anchor this writes is named type_name, which the table-of-contents
                        // links point to.
                        writeTargetHeader(printWriter,reportTargetName,reportTargetType,reportTargetLabel);
                        printWriter.flush();

                        // print the general target information
                        writeGeneralTargetInfo(printWriter,reportTarget);
                        printWriter.flush();

                        // print the Collection Storage Options (status 1: collecting, 2: available)
                        if (reportTarget.getStatus() == 1
                            || reportTarget.getStatus() == 2)
                        {
                                writeCollectionStorageOptions(printWriter,reportTarget);
                                printWriter.flush();

                                // print the purge options
                            writePurgeOptions(printWriter,reportTarget);
                            printWriter.flush();

                        }
                        // print the collection details
                        if (reportTarget.getStatus() == 1)
                        {
                            writeCollectionDetails(printWriter,reportTarget);
                            printWriter.flush();
                        }
                    } // try
                    catch (VtdException e)
                    {
                        e.printStackTrace();
                        Vtd.TRACE(e.getMessage());
                        continue;

                    } // catch
                } // for
            } // for
            // increment the progress bar
            incrProgress();

            // print the footer
            writeReportFooter(printWriter);
            printWriter.flush();

            // update the progress bar
            incrProgress();
            // The writer is closed again in finally. A second close of a PrintWriter has no
            // effect.
            printWriter.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            Vtd.TRACE(e.getMessage());

        } // catch
        finally
        {
            if (printWriter != null)
            {
                printWriter.close();
            }
            // done, complete the progress bar if it hasn't already been done
            if (m_vtdProgressComponent != null)
            {
                // Adds the steps not yet taken. For example, after all six incrProgress calls
                // m_nProgress is 6, so this adds 4; if getPrintWriter failed after one step, it
                // adds 9.
                m_vtdProgressComponent.incrProgress(VTP_MAX_REPORT_INCREMENTS - m_nProgress);
            }

            // Targets are released before the table is cleared, because the release walks the
            // table's contents.
            cleanupProcessedTargets();
            m_hashProcessedTargets.clear();

            // clear the target vector
            m_vecVtdServices.removeAllElements();

        } // finally
        Vtd.TRACE("VtpCollectionReportGenerator.writeReport() Complete");

    }
    /**
     * Each element of the target's collection details is a Vector holding the class at index 0,
     * its instances at index 1 and its resources at index 2. A class is printed only if at least
     * one instance is marked for collection. Any exception ends the section without further
     * output.
     */
    private void writeCollectionDetails(PrintWriter printWriter,
        VtpCollectionReportTarget targetInfo)
    {
        VtdClass currentClass = null;
        String strLabel = "";
        {

            try
            {
                printWriter.println("<p>");
                printWriter.println("<b><font color=\"#3333FF\">" + COLLECTION_DETAILS + "</font></b>&nbsp");
                printWriter.println("</p>");

                // for each class in the collection details, print the details
                for (Enumeration classEnum = targetInfo.getCollectionDetails().elements() ; classEnum.hasMoreElements(); )
                {
                    printWriter.flush();
                    Vector collectionItem = (Vector)classEnum.nextElement();
                    currentClass = (VtdClass)collectionItem.elementAt(0);
                    Vector availableInstances = (Vector)collectionItem.elementAt(1);
                    Vector collectionResources = (Vector)collectionItem.elementAt(2);

                    // verify that at least one instance is selected in this class
                    VtdInstance currentInstance = null;
                    boolean bHasInstance = false;
                    // The first pass stops at the first instance marked for collection. It only
                    // decides whether the class is printed at all.
                    for (int nIdx = 0; nIdx < availableInstances.size(); nIdx++)
                    {
                        currentInstance = (VtdInstance)availableInstances.elementAt(nIdx);
                        if (currentInstance.getCollect() == true)
                        {
                            bHasInstance = true;
                            break;
                        }
                    } // for

                    // print the details
                    if (bHasInstance)
                    {
                        VtdResource currentItem = null;
                        String itemLabel = "";

                        // determine if the class is nested and print a nested class title
                        VtdClass nestedClass = currentClass.getNestedClassParent(null);
                        String strClassLabel = currentClass.getLabel();
                        if (nestedClass != null)
                        {
                            String classPath = strClassLabel;
                            strClassLabel = nestedClass.getLabel();

                            while ((nestedClass = nestedClass.getNestedClassParent(null)) != null)
                            {
                                strClassLabel+= ("/" + nestedClass.getLabel());
                            }
                            // The title message is formatted with the class's own label and the
                            // parent chain built above.
                            String classLabel = VtpStr.getMessage("6885",
                                new Object[] {classPath,strClassLabel});
                            strClassLabel = classLabel;


                        } // if

                        printWriter.println("<p>");
                        printWriter.println("<table BORDER WIDTH=\"100%\" >");
                        printWriter.println("<tr>");
                        printWriter.println("<td ALIGN=LEFT VALIGN=TOP COLSPAN=\"2\"><b>" + strClassLabel + "</b></td>");
                        printWriter.println("</tr>");
                        printWriter.println("<tr>");
                        printWriter.println("<td ALIGN=LEFT VALIGN=TOP>" + DATA_SOURCES + "</td>");
                        printWriter.println("<td>");
                        printWriter.println("<table BORDER WIDTH=\"100%\" >");

                        // for each data source
                        for (int nIdx = 0; nIdx < availableInstances.size(); nIdx++)
                        {
                            currentInstance = (VtdInstance)availableInstances.elementAt(nIdx);
                            if (currentInstance.getCollect() == true)
                            {
                                printWriter.println("<tr>");
                                printWriter.println("<td>" + currentInstance.getLabel() + "</td>");
                                printWriter.println("</tr>");
                            } // if
                        } // for
                        printWriter.println("</table>");
                        printWriter.println("</td>");
                        printWriter.println("</tr>");
                        printWriter.println("<tr>");
                        printWriter.println("<td ALIGN=LEFT VALIGN=TOP>" + DATA_ITEMS + "</td>");
                        printWriter.println("<td>");
                        printWriter.println("<table BORDER WIDTH=\"100%\" >");

                        // for each collection item
                        for (int nIdx = 0; nIdx < collectionResources.size(); nIdx++)
                        {
                            currentItem = (VtdResource)collectionResources.elementAt(nIdx);
                            // A resource is listed as a data item only when its aggregate function
                            // at (0, 1) is selected.
                            if (currentItem.getAggregateFunction(0,1).isSelected() == true)
                            {
                                itemLabel = currentItem.getLabel();

                                printWriter.println("<tr>");
                                printWriter.println("<td>" + itemLabel + "</td>");
                                printWriter.println("</tr>");
                            } // if
                        } // for
                        printWriter.println("</table>");
                        printWriter.println("</td>");
                        printWriter.println("</tr>");

                        printWriter.println("</table>");
                        printWriter.println("</td>");
                        printWriter.println("</tr>");
                        printWriter.println("<br>");
                        printWriter.println("</p>");
                    } // if
                } // for
            } // try
            catch (Exception e)
            {
                Vtd.TRACE(e.getMessage());
                e.printStackTrace();
                return;
            }
            finally
            {
            }
        }
    }
    /**
     * Writes a four-column table with a header row and one row per purge entry, in the order
     * getPurgeInfo returns them. Nothing is caught here, so a failure goes to writeReport's
     * handling for the current target.
     */
    private void writePurgeOptions(PrintWriter printWriter,
        VtpCollectionReportTarget targetInfo)
    {
            printWriter.println("<p>");
            printWriter.println("<b><font color=\"#3333FF\">" + PURGE_POLICIES + "</font></b>&nbsp");
            printWriter.println("</p>");
            printWriter.println("<table BORDER WIDTH=\"100%\" >");
            printWriter.println("<tr>");
            printWriter.println("<td><b>" + INTERVAL + "</b></td>");
            printWriter.println("<td><b>" + TIME_SPAN + "</b></td>");
            printWriter.println("<td><b>" + HIGHER_INTERVAL + "</b></td>");
            printWriter.println("<td><b>" + DATA_RETAINED + "</b></td>");
            printWriter.println("</tr>");
            // An empty vector leaves a table that has only the header row.
            Vector purgeInfo = targetInfo.getPurgeInfo();
            for (int nIdx = 0; nIdx < purgeInfo.size(); nIdx++)
            {
                VtpCollectionReportTargetPurgeInfo purgeInfoItem = (VtpCollectionReportTargetPurgeInfo)purgeInfo.elementAt(nIdx);
                printWriter.println("<tr>");
                printWriter.println("<td>" + purgeInfoItem.getDataType() + "</td>");
                printWriter.println("<td>" + purgeInfoItem.getTimeSpan() + "</td>");
                printWriter.println("<td>" + purgeInfoItem.getToKeepInfo() + "</td>");
                printWriter.println("<td>" + purgeInfoItem.getRetainDate() + "</td>");
                printWriter.println("</tr>");

            } // for
            printWriter.println("</table>");
    }
    /**
     * Writes the repository, sample rate and transfer rows, plus the next load time for a
     * collecting target. Each value is taken already formatted from the target.
     */
    private void writeCollectionStorageOptions(PrintWriter printWriter,
        VtpCollectionReportTarget targetInfo)
    {
        printWriter.println("<p>");
        printWriter.println("<b><font color=\"#3333FF\">" + COLLECTION_STORAGE_OPTIONS + "</font></b>&nbsp");
        printWriter.println("</p>");
        printWriter.println("<table>");
        printWriter.println("<tr>");
        printWriter.println("<td>" + REPOSITORY + "</td>");
        printWriter.println("<td>" + targetInfo.getFmtRepositoryInfo() + "</td>");
        printWriter.println("</tr>");
        printWriter.println("<tr>");
        printWriter.println("<td>" + SAMPLE_RATE + ":" + "</td>");
        printWriter.println("<td>" + targetInfo.getFmtSampleRate() + "</td>");
        printWriter.println("</tr>");
        printWriter.println("<tr>");
        printWriter.println("<td>" + TRANSFER_SAMPLES + ":" +"</td>");
        printWriter.println("<td>" + targetInfo.getFmtStorageTransfer()+ "</td>");
        printWriter.println("</tr>");
        // the next load time only applies to a collecting target
        if (targetInfo.getStatus() == 1)
        {
            printWriter.println("<tr>");
            printWriter.println("<td>" + NEXT_LOADER_TIME + ":" + "</font></td>");
            printWriter.println("<td>" + targetInfo.getFmtNextLoadDate() + "</td>");
            printWriter.println("</tr>");
        } // if
        printWriter.println("</table>");
    }
    /**
     * Writes the data gatherer host and its status label. It then writes either the error lines
     * (for status 0 or 3) or the version rows (for any other status), and finally the
     * last-modified row when one is available. A VtdException ends the section where it occurs.
     */
    private void writeGeneralTargetInfo(PrintWriter printWriter,
        VtpCollectionReportTarget targetInfo)
    {
        int nStatus = 0;
        {
            try
            {
                printWriter.println("<p>");
                printWriter.println("<b><font color=\"#3333FF\">" + GENERAL_INFO + "</font></b>&nbsp");
                printWriter.println("</p>");
                printWriter.println("<table>");
                printWriter.println("<tr>");
                printWriter.println("<td>" + DATA_GATHERER + "</td>");
                printWriter.println("<td>" + targetInfo.getDGHost() + "</td>");
                printWriter.println("</tr>");
                nStatus = targetInfo.getStatus();
                String strStatus = "";
                // A status outside 0 to 3 keeps the empty label, and the version rows are then
                // printed.
                switch (nStatus)
                {
                    case 0:
                        strStatus = UNKNOWN;
                        break;
                    case 1:
                        strStatus = COLLECTING;
                        break;
                    case 2:
                        strStatus = AVAILABLE;
                        break;
                    case 3:
                        strStatus = UNREACHABLE;
                        break;

                } // switch
                printWriter.println("<tr>");
                printWriter.println("<td>" + DATA_GATHERER_STATUS + "</td>");
                printWriter.println("<td>" + strStatus + "</td>");
                printWriter.println("</tr>");

                // Unknown or unreachable targets show the advanced error text instead of the
                // versions, because no version information is printed for them.
                if (nStatus == 3 || nStatus == 0)
                {
                    // print the advanced error
                    String strAdvancedError = targetInfo.getAdvancedError();
                    String strLabel = "";
                    if (strAdvancedError != null && strAdvancedError.length() > 0)
                    {
                        int nPos = 0;
                        int nIdx = 0;
                        // Each line is printed. Text after the last "\n" is written as a final
                        // line; for example, "a\nb" prints "a" and "b".
                        while ((nIdx = strAdvancedError.indexOf("\n", nPos)) != -1)
                        {
                            strLabel = strAdvancedError.substring(nPos, nIdx);
                            nPos = nIdx + 1;
                            printWriter.println("<tr>");
                            printWriter.println("<td> </td>");
                            printWriter.println("<td>" + strLabel + "</td>");
                            printWriter.println("</tr>");

                        } // while
                        // Writes text left after the last newline. A trailing newline leaves
                        // nothing, so "a\n" prints only "a".
                        if (nPos < strAdvancedError.length())
                        {
                            printWriter.println("<tr>");
                            printWriter.println("<td> </td>");
                            printWriter.println("<td>" + strAdvancedError.substring(nPos) + "</td>");
                            printWriter.println("</tr>");
                        }
                    } // if
                } // if
                else
                {
                    printWriter.println("<tr>");
                    printWriter.println("<td>" + DATA_GATHERER_VERSION + "</td>");
                    printWriter.println("<td>" + targetInfo.getFmtDGVersion() + "</td>");
                    printWriter.println("</tr>");
                    printWriter.println("<tr>");
                    printWriter.println("<td>" + CARTRIDGE_VERSION + "</td>");
                    printWriter.println("<td>" + targetInfo.getCartridgeVersion() + "</td>");
                    printWriter.println("</tr>");
                }
                // print collection last modified info, if present
                VtdDGConnectInfo dgConnectInfo = targetInfo.getService().getConnectInfo();
                if (dgConnectInfo != null
                    && dgConnectInfo.initCollectionModifiedInfo())
                {
                    printWriter.println("<tr>");
                    printWriter.println("<td>" + COLLECTION_LAST_MODIFIED + "  " + "</td>");
                    DateFormat dateFormat =
                        DateFormat.getDateTimeInstance(DateFormat.LONG,DateFormat.LONG);
                    // The date uses the default locale's long date and long time format, the same
                    // as the report header. It is then combined with the modifying user into one
                    // message.
                    String strModifiedDate= dateFormat.format(dgConnectInfo.getCollectionModifiedDate());
                    String strCollectionModified = VtpStr.getMessage("6887", new Object[]
                        {
                            strModifiedDate ,
                            dgConnectInfo.getCollectionModifiedUser()
                        });
                    printWriter.println("<td>" + strCollectionModified + "  " + "</td>");
                    printWriter.println("</tr>");

                }
                printWriter.println("</table>");
            }
            catch (VtdException e)
            {
                Vtd.TRACE(e.getMessage());
                e.printStackTrace();
            }
            finally
            {

            }
        }
    }
    /**
     * Emits a single line break after a target's sections.
     */
    private void writeTargetFooter(PrintWriter printWriter)
    {

        printWriter.println("<br>");
    }
    /**
     * Prints the type label, a named anchor "type_name" and the target name. The table-of-contents
     * link for the target points to that anchor name, so both must be built the same way. Names
     * are inserted without HTML escaping.
     */
    private void writeTargetHeader(PrintWriter printWriter,
                                   String targetName,
                                   String targetType,
                                   String targetLabel)
    {
        {
            printWriter.println("<p ALIGN=LEFT>");
            printWriter.println("<b><font color=\"#3333FF\"><font size=+1>" + targetLabel
                + "&nbsp;<a NAME=\"" + targetType + "_" + targetName + "\"></a>" + targetName + ":"
                + "</font></font></b>");
            printWriter.println("</p>");
        }
    }
    /**
     * Leaves space above the type heading and places an anchor named by the type string. writeTOC
     * links to that anchor from the type's row.
     */
    private void writeTargetTypeHeader(PrintWriter printWriter,
                                       String targetType,String strLabel)
    {
            printWriter.println("<p ALIGN=LEFT>");
            printWriter.println("<br><br>");
            // The heading text is a message formatted with the display label.
            String strTypeLabel = VtpStr.getMessage("6837", new Object[] {strLabel});
            printWriter.println("<a NAME=\"" + targetType + "\"></a>" + "<b><font color=\"#3333FF\"><font size=+2>" + strTypeLabel
                + "</font></font></b>");

            printWriter.println("</p>");

    }
    /**
     * Opens the html and body elements that writeReportFooter closes. The subtitle combines the
     * current time, in long date and time format, with the user name from
     * VtdConsole.getOMSUsername().
     */
    private void writeReportHeader(PrintWriter printWriter)
    {
        String omsUsername = VtdConsole.getOMSUsername();
        DateFormat dateFormat =
            DateFormat.getDateTimeInstance(DateFormat.LONG,DateFormat.LONG);
        String strDate = dateFormat.format(new Date());
        String msg = VtpStr.getMessage("6839", new Object[] {strDate,omsUsername});

        printWriter.println("<!doctype html public \"-//w3c//dtd html 4.0 transitional//en\">");
        printWriter.println("<html>");
        printWriter.println("<head>");
        printWriter.println("<meta name=\"Author\" content=\"Oracle Capacity Planner\">");
        printWriter.println("<title>" + REPORT_TITLE + "</title>");
        printWriter.println("</head>");
        printWriter.println("<body>");
        printWriter.println("<p ALIGN=CENTER>");
        printWriter.println("<font color=\"#3333FF\"><font size=+2>" + OEM_TITLE + "</font></font>");
        printWriter.println("<br><font color=\"#3333FF\"><font size=+2>" + VTP_SHORT_TITLE + "</font></font>");
        printWriter.println("<br><br><font color=\"#3333FF\"><font size=+3>" + COLLECTION_REPORT_TITLE
            + "</font></font>");
        printWriter.println("<br><br><font color=\"#3333FF\"><font size=+1>" + msg
            + "</font></font>");
        printWriter.println("</p>");


    }
    /**
     * Closes the body and html elements that writeReportHeader opened. It must be written last.
     */
    private void writeReportFooter(PrintWriter printWriter)
    {
        printWriter.println("<p ALIGN=CENTER>");
        printWriter.println("<b><font color=\"#3333FF\">" +END_OF_REPORT + "</font></b>");
        printWriter.println("</p>");
        printWriter.println("</body>");
        printWriter.println("</html>");

    }
    /**
     * Orders a type's targets by name without regard to case. It upper-cases and sorts the names,
     * then places each target at the first unclaimed slot whose name matches it ignoring case. It
     * returns null for a null or empty table, or when anything throws.
     */
    private Vector getSortedTargets(Hashtable targetList)
    {
        Vector vSortedTargets = null;
        {

            try
            {
                if (targetList != null && targetList.size() > 0)
                {
                    // Copies the values out so that each target has a fixed index to match against
                    // the sorted names.
                    Vector vTargets = new Vector(targetList.size());
                    Enumeration targetEnum = targetList.elements();
                    while (targetEnum.hasMoreElements())
                        vTargets.addElement(targetEnum.nextElement());
                    String[] strNames = new String[targetList.size()];
                    for (int nIdx = 0; nIdx < vTargets.size(); nIdx++)
                        strNames[nIdx] = ((VtpCollectionReportTarget)vTargets.elementAt(nIdx)).getName().toUpperCase();

                    // Sorts the upper-cased names in place with the library's lexical comparator.
                    Sort.qSort(strNames, strNames.length, LexiComparator.getComparator());
                    // The clone has the same size as vTargets, so every setElementAt below is in
                    // range. Each slot is overwritten once a match is found.
                    vSortedTargets = (Vector)vTargets.clone();
                    String strCompareItem1 = "";
                    for (int nIdx = 0; nIdx < vTargets.size(); nIdx++)
                    {
                        for (int nIdx2 = 0; nIdx2 < strNames.length; nIdx2++)
                        {
                            strCompareItem1 = ((VtpCollectionReportTarget)vTargets.elementAt(nIdx)).getName();
                            // A matched slot is set to null so that a second target whose name is
                            // equal ignoring case takes the next slot. For example, targets "b"
                            // and "A" sort to "A" and "B": "b" goes to slot 1 and "A" to slot 0.
                            if (strNames[nIdx2] != null && strNames[nIdx2].equalsIgnoreCase(strCompareItem1))
                            {
                                vSortedTargets.setElementAt(vTargets.elementAt(nIdx),nIdx2);
                                strNames[nIdx2] = null;
                                break;
                            }
                        } // for
                    } // for
                } // if
            }
            catch (Exception e)
            {
                e.printStackTrace();
                Vtd.TRACE(e.getMessage());
            }

        }
        return vSortedTargets;
    }
    /**
     * Writes a two-column table with one row per type, in the table's enumeration order, each row
     * linking to the type's anchor. The second column links each target, in getSortedTargets
     * order, to its type_name anchor. Any exception ends the table of contents without further
     * output.
     */
    private void writeTOC(PrintWriter printWriter)
    {
        VtpCollectionReportTarget reportTarget = null;
        String reportTargetType = "";
        String reportTargetLabel = "";
        String reportTargetName = "";
        {

            try
            {
                // main report title
                printWriter.println("<p>");
                printWriter.println("<font color=\"#3333FF\"><font size=+2>" + REPORT_CONTENTS + "</font></font>");
                printWriter.println("</p>");
                // begin table creation
                printWriter.println("<table BORDER COLS=2 WIDTH=\"100%\" >");
                printWriter.println("<tr ALIGN=LEFT VALIGN=BASELINE>");
                printWriter.println("<td WIDTH=\"100\"><b><font size=+1>" + TARGET_TYPE + "</font></b></td>");
                printWriter.println("<td><b><font size=+1>" + TARGET_NAME + "</font></b></td>");
                printWriter.println("</tr>");


                // print the target information
                for (Enumeration typeEnum = m_hashProcessedTargets.keys() ; typeEnum.hasMoreElements(); )
                {
                    // get the type
                    reportTargetType = (String)typeEnum.nextElement();
                    reportTargetLabel = VxxTypes.getUserVisibleTypeName(reportTargetType);
                    reportTargetLabel = (reportTargetLabel==null)?reportTargetType:reportTargetLabel;

                    // print the type header
                    printWriter.println("<tr ALIGN=LEFT VALIGN=TOP>");
                    printWriter.println("<td><a href=\"#" + reportTargetType + "\">" + reportTargetLabel + "</a></td>");
                    printWriter.println("<td>");

                    // get the list of this target type
                    Hashtable typeTargets = (Hashtable)m_hashProcessedTargets.get(reportTargetType);

                    // get the sorted list of targets for this type
                    Vector vSortedTargets = getSortedTargets(typeTargets);
                    // A null list ends the table of contents here, so no further types are listed.
                    if (vSortedTargets == null)
                        return;

                    for (int nIdx = 0; nIdx < vSortedTargets.size(); nIdx++)
                    {
                        try
                        {
                            // get a single target
                            reportTarget = (VtpCollectionReportTarget)vSortedTargets.elementAt(nIdx);

                            // write the target information
                            reportTargetName = reportTarget.getName();
                        } // try
                        catch (VtdException e)
                        {
                            Vtd.TRACE(e.getMessage());
                            e.printStackTrace();

                        } // catch
                        // The link target must match the anchor that writeTargetHeader writes: the
                        // type, an underscore and the name.
                        printWriter.println("<a href=\"#" + reportTargetType + "_" + reportTargetName + "\">"
                            + reportTargetName
                            + "</a>");
                        // A line break separates the links. None follows the last one.
                        if (nIdx + 1 < vSortedTargets.size())
                        {
                            printWriter.println("<br>");
                        }
                    } // for
                    printWriter.println("</td></tr>");

                } // for
                printWriter.println("</table>");

            }
            catch (Exception e)
            {
                e.printStackTrace();
                Vtd.TRACE(e.getMessage());
                return;
            }
        }
    }
    /**
     * Looks up this client's row on every call, so it follows the row even if the window's mapping
     * changes. It does nothing once cleanup has cleared the window reference.
     */
    private synchronized void updateRowStatus(String strStatus)
    {
        if (m_vtdProgressMCW != null)
        {
            int nRow = m_vtdProgressMCW.getRow(this);
            m_vtdProgressMCW.updateRowStatus(nRow,strStatus);
        }
    }
    /**
     * Stops counting at the cap, so extra calls do nothing. For example, an eleventh call leaves
     * m_nProgress at 10. The progress component must be non-null here.
     */
    private synchronized void incrProgress()
    {
        if (m_nProgress == VTP_MAX_REPORT_INCREMENTS)
            return;
        m_vtdProgressComponent.incrProgress();
        m_nProgress++;
    }
    /**
     * Releases the filed targets, then drops the table, URL and progress references. After this
     * the generator cannot run again. A second call would find the table null, so it must be
     * called at most once.
     */
    public void  cleanup()
    {
        cleanupProcessedTargets();
        m_hashProcessedTargets = null;
        m_strReportURL = null;
        m_vtdProgressMCW = null;
        m_vtdProgressComponent = null;
    }

    /**
     * Releases every processed target, leaving the table as it is.
     */
    private void cleanupProcessedTargets()
    {
        // Walks every type table and every target in it. Each value is cast to VtpCollectionTarget
        // to call its cleanup, so filed targets must be of that type.
        for (Enumeration tables = m_hashProcessedTargets.elements(); tables.hasMoreElements();)
        {
            Hashtable targetList = (Hashtable)tables.nextElement();
            for (Enumeration targets = targetList.elements(); targets.hasMoreElements();)
            {
                VtpCollectionTarget target = (VtpCollectionTarget)targets.nextElement();
                target.cleanup();
            }
        }
    }

}
