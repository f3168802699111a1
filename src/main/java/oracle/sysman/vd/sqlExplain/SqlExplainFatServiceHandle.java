/*
 * Session handle that gets explain plans from the factory held in its specific scope and fills
 * m_planContent for the current statement. loadPlanContent takes the SQL text and schema either
 * from cached state or from the scope's qualifier and qualified user. It records the schema as the
 * executing user for later loads, sets the outline category, and asks the data dictionary registry
 * for the database product.
 */
package oracle.sysman.vd.sqlExplain;

import oracle.sysman.vc.sqlPerf.ClientCallback;
import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vd.sqlPerf.DataDictionaryRegistry;
import oracle.sysman.vd.sqlPerf.ExplainPlan;
import oracle.sysman.vd.sqlPerf.ExplainPlanFactory;
import oracle.sysman.vd.sqlPerf.QualifiedUser;
import oracle.sysman.vd.sqlPerf.SqlQualifier;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vxx.VxxTargetCredentials;

public class SqlExplainFatServiceHandle extends SqlExplainServiceHandleImpl
        implements SqlExplainSession
{
    public SqlExplainFatServiceHandle(SqlExplainServiceImpl service,
                                      ClientCallback clientCb,
                                      VdnTargetItem targetItem,
                                      VxxTargetCredentials targetCredentials)
    {
        super(service,clientCb,targetItem,targetCredentials);
        if(TraceUtility.ON)
            TraceUtility.debug("(Fat) service handle created with value: "+
                               this.toString());
    }
    /**
     * A failure to obtain the factory is logged as a warning and rethrown unchanged. The cast
     * relies on the scope returning an ExplainPlanFactory.
     */
    public ExplainPlan getExplainPlan()
            throws InternalException
    {
        ExplainPlanFactory factory;
        try {
            factory=(ExplainPlanFactory)m_specificScope.getExplainPlanFactory();
        } catch(InternalException ex) {
            if(TraceUtility.ON)
                TraceUtility.warning("Internal exception occurred: "+ex.getMessage());
            throw ex;
        }
        return factory.getExplainPlan();
    }
    protected void loadPlanContent()
            throws InternalException
    {
        // Cached content reuses getPrettySQLText; otherwise the text is taken from the scope's
        // SqlQualifier.
        m_planContent.m_prettySqlText=
                (m_planContent.m_cached?
                 getPrettySQLText():
                 ((SqlQualifier)m_specificScope.getSqlQualifier()).getPrettySqlText());

        QualifiedUser qualUser;
        // For cached content the schema is the last executing user, or an empty string if none has
        // been recorded yet.
        if(m_planContent.m_cached)
            m_planContent.m_schema=(m_executingUser==null?"":m_executingUser);
        else {
            qualUser=(QualifiedUser)m_specificScope.getQualifiedUser();
            m_planContent.m_schema=qualUser.getSchema();
            // When the qualified user has no schema, the user name from the determinant's
            // credentials is used instead.
            if(m_planContent.m_schema==null)
                m_planContent.m_schema=m_determinant.getCredentials().username;
        }
        // Stored so that a later load of cached content reuses this schema.
        m_executingUser=m_planContent.m_schema;

        // Both a null and an empty category produce "", so m_category is never left null.
        if(m_outlineCategory!=null && m_outlineCategory.length()>0)
            m_planContent.m_category=m_outlineCategory;
        else
            m_planContent.m_category="";

        // The database product is looked up for this session's determinant each time content is
        // loaded.
        m_planContent.m_databaseProduct=((DataDictionaryRegistry)m_specificScope.
                getDataDictionaryRegistry()).
                getDatabaseProduct(m_determinant);
    }
}
