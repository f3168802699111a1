/*
 * Carries one explain-plan result between ORB peers: the plan step rows, the SQL text, schema,
 * category and database product strings, and a cached flag. SqlExplainPlanContentHelper marshals
 * these six public fields in declaration order.
 */
package oracle.sysman.vd.sqlExplain.SqlExplainServiceHandlePackage;

import oracle.sysman.vc.sqlPerf.XPlanRowData;

final public class SqlExplainPlanContent
    implements org.omg.CORBA.portable.IDLEntity
{
    public XPlanRowData m_steps[] = null;
    public String m_prettySqlText = null;
    public String m_schema = null;
    public String m_category = null;
    public String m_databaseProduct = null;
    public boolean m_cached = false;

    /**
     * Leaves every field at null or false; the helper's read then fills all six from the stream.
     */
    public SqlExplainPlanContent() { } // ctor

    public SqlExplainPlanContent(XPlanRowData[] m_steps, String m_prettySqlText, String m_schema, String m_category,String m_databaseProduct, boolean m_cached) {
        this.m_steps = m_steps;
        this.m_prettySqlText = m_prettySqlText;
        this.m_schema = m_schema;
        this.m_category = m_category;
        this.m_databaseProduct = m_databaseProduct;
        this.m_cached = m_cached;
    } // ctor

} // class SqlExplainPlanContent
