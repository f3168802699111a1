package oracle.sysman.vt.reporting.element.slr;

// --------------------------------------------------------------------------
//
// ElemInfo implementation for the monitored pct down element.
// This sub element does get children ie options.
//
// --------------------------------------------------------------------------
public class SlrAvMoPctDnElemInfo extends SlrAvOptionsElemInfo {

    // ***********************************************************************
    //                                                                       *
    //                      Public/protected methods                         *
    //                                                                         *
    // ***********************************************************************

    public SlrAvMoPctDnElemInfo() {
    }

    /**
     * Holds the SQL for the table query as given, with no checks. It stays null until set.
     */
    public void setSQLText (String sqlText) {
	m_sqlText = sqlText;
    }

    /**
     * Returns null if setSQLText was never called.
     */
    public String getSQLText( ) {
	return(m_sqlText);
    }

    // ***********************************************************************
    //                                                                       *
    //                          Private methods                              *
    //                                                                         *
    // ***********************************************************************

    private String m_sqlText = null; // this is for table query

} // class
