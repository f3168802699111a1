package oracle.sysman.vt.reporting;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Vector;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.report.ReportElement;
import oracle.sysman.vbo.report.VboReportDefn;
import oracle.sysman.vdn.VdnTarget;

/**
 * The GenerationState class holds the state of report generation.
 *
 * @see ReportGenerator
 **/
public class GenerationState {

    /**
     * Constructs a GenerationState for the specified report name.
     *
     * @param a_reportName
     **/
    public GenerationState(String a_reportName) {
        // Leaves the folder, elements, info sources and failure list null. Only the
        // definition-based constructor creates them.
        m_reportName = a_reportName;
    }

    /*
     * Constructs a GenerationState from a report definition, loading its elements.
     */
    public GenerationState(VboReportDefn a_reportDefn)
        throws VboInsufficientInitException {
        this(a_reportDefn,
             false);
    }

    /**
     * Constructs a GenerationState from the contents of the specified report
     * definition.
     *
     * @param a_reportDefn
     * @param elementExist
     *            - if we know for sure that the list of elements won't
     *            be used we can avoid loading them.
     **/
    public GenerationState(VboReportDefn a_reportDefn,
                           boolean elementExist)
        throws VboInsufficientInitException {
        m_reportDefn = a_reportDefn;

        m_folder = m_reportDefn.getFolder();
        m_reportName = m_reportDefn.getReportName();
        m_areInfoSourcesEmpty = m_reportDefn.getAreInfoSourcesEmpty();
        // m_infoSources stays null when the definition reports no info sources, so
        // areInfoSourcesEmpty should be checked before getInfoSources.
        if (!m_areInfoSourcesEmpty) {
            m_infoSources = m_reportDefn.getInfoSources();
        } else {
            m_infoSources = null;
        }

        m_title = m_reportDefn.getTitle();
        m_owner = m_reportDefn.getOwner();
        m_failures = new Vector();
        m_areInfoSourcesEmpty = m_reportDefn.getAreInfoSourcesEmpty();
        // When elementExist is true, m_elements stays null and getElements returns null.
        if (!elementExist)
            m_elements = m_reportDefn.getElements();
    }

    /**
     * Gets the fully qualified folder to which the report to be generated belongs.
     **/
    public String getFolder() {
        return m_folder;
    }

    /**
     * Gets the report name.
     **/
    public String getReportName() {
        return m_reportName;
    }

    /**
     * Gets the zero-based index of the element that is currently being generated.
     **/
    public int getCurrentElement() {
        return m_currentElement;
    }

    /**
     * Sets the zero-based index of the element that is currently being generated.
     *
     * @param a_currentElement
     **/
    public void setCurrentElement(int a_currentElement) {
        m_currentElement = a_currentElement;
    }

    /**
     * The file is opened only on the first write after construction or after finishStream. Later
     * calls append to that open file whatever a_filename is, until finishStream. Each call writes
     * the full current contents of a_fs.
     */
    public void writeStream(java.lang.String a_filename,
                            java.io.ByteArrayOutputStream a_fs,
                            int a_streamID) throws java.io.IOException {
        if (!m_isStreamOpen) {
            m_fileStream = new java.io.FileOutputStream(a_filename);
            m_isStreamOpen = true;
        }
        m_fileStream.write(a_fs.toByteArray());
        a_fs.flush();
    }

    /**
     * Closes the current file so that the next writeStream opens a new one. Calling it again just
     * closes the same stream a second time.
     */
    public void finishStream(int a_streamID) throws java.io.IOException {
        if (m_fileStream != null) {
            m_fileStream.close();
        }
        m_isStreamOpen = false;
    }

    /**
     * Gets a list of info sources to be displayed in the generated report.
     **/
    public VdnTarget[] getInfoSources() {
        return m_infoSources;
    }

    /**
     * For generating HTML from HTMLFileHelper
     *
     * @see setOutputStreamWriter
     **/
    public OutputStreamWriter getOutputStreamWriter() {
        return m_outputStreamWriter;
    }

    /**
     * Sets the OutputStreamWriter
     *
     * @param a_os
     *
     * @see getOutputStreamWriter
     **/
    public void setOutputStreamWriter(OutputStreamWriter a_os) {
        m_outputStreamWriter = a_os;
    }

    /**
     * For generating HTML from HTMLFileHelper
     *
     * @see setFileWriter
     **/
    public FileWriter getFileWriter() {
        return m_fileWriter;
    }

    /**
     * Sets the FileWriter
     *
     * @param a_fw
     *
     * @see getFileWriter
     **/
    public void setFileWriter(FileWriter a_fw) {
        m_fileWriter = a_fw;
    }

    /**
     * Gets the report title
     **/
    public String getTitle() {
        return m_title;
    }

    /**
     * Gets the report owner.
     **/
    public String getOwner() {
        return m_owner;
    }

    /**
     * Are there info sources for the report?
     *
     * @see getInfoSources
     *
     * @return true if the underlying report definition has no info sources.
     **/
    public boolean areInfoSourcesEmpty() {
        return m_areInfoSourcesEmpty;
    }

    /**
     * Gets the contents of the report to be generated, in the form of an
     * array of ReportElement objects.
     **/
    public ReportElement[] getElements() {
        return m_elements;
    }

    /**
     * Records a failure during report element generation.
     *
     * @param a_failureOutput Display String
     **/
    public void addFailure(String a_failureOutput) {
        m_failures.addElement(a_failureOutput);
    }

    /**
     * Gets the current Vector of generation failures that have been recorded.
     * This is a plain Vector of Strings; you can think of each failure as a
     * summary line of text that will describe the error.
     *
     * @return Vector of failures that have been recorded.
     **/
    public Vector getFailures() {
        return m_failures;
    }

    private String m_reportName = null;
    private String m_folder = null;
    private VdnTarget[] m_infoSources;
    private String m_title;
    private String m_owner;
    private boolean m_areInfoSourcesEmpty = true;
    private ReportElement[] m_elements = null;
    private FileWriter m_fileWriter;
    private OutputStreamWriter m_outputStreamWriter;
    private int m_currentElement = 0;
    private boolean m_isStreamOpen = false;
    private java.io.FileOutputStream m_fileStream;

    /* Records generation failures. */
    private Vector m_failures;
    private VboReportDefn m_reportDefn;
}
