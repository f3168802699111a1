package oracle.sysman.vt.reporting;

/**
 * GenerationParms is used to specify how a report is to be generated.
 */
public class GenerationParams {
    private boolean m_showReport;

    /**
     * Creates a GenerationParams with the given showReport flag.
     */
    public GenerationParams(boolean a_fromExtJob) {
        // a_fromExtJob is stored directly as the showReport flag, so passing true means the report
        // is displayed in the browser.
        m_showReport = a_fromExtJob;
    }

    /**
     * Creates a GenerationParams with default values.
     */
    public GenerationParams() {
        m_showReport = true;
    }

    /**
     * Gets the showReport flag for this generation parameters: <br>
     * - true if the report is to be displayed in the browser <br>
     * - false if the report is not to be displayed in the browser <br>
     * Default is true.
     */
    public boolean getShowReport() {
        return m_showReport;
    }

    /**
     * Sets the showReport flag for this generation parameters: <br>
     * - true if the report is to be displayed in the browser <br>
     * - false if the report is not to be displayed in the browser <br>
     * Default is true.
     */
    public void setShowReport(boolean a_showRpt) {
        m_showReport = a_showRpt;
    }
}
