/*
 * Holds one user-defined chart's label, numeric reference id and SQL statement in plain mutable
 * fields. The constructor assigns them through the setters, and none of the values are checked.
 */
package oracle.sysman.vtm;

public class VtmUDChartInfo {
    private String m_chartLabel;
    private long m_refID;
    private String m_sqlStatement;


    /**
     * The argument order is id, label, statement, which differs from the order the fields are
     * declared in.
     */
    public VtmUDChartInfo(long refID, String label, String statement)
    {
        setChartLabel(label);
        setRefID(refID);
        setSqlStatement(statement);
    }

    public void setChartLabel(String chartLabel) {
        this.m_chartLabel = chartLabel;
    }

    public String getChartLabel() {
        return m_chartLabel;
    }

    public void setRefID(long refID) {
        this.m_refID = refID;
    }

    public long getRefID() {
        return m_refID;
    }

    public void setSqlStatement(String sqlStatement) {
        this.m_sqlStatement = sqlStatement;
    }

    public String getSqlStatement() {
        return m_sqlStatement;
    }
}
