/*
 * Represents a SQL command scope keyed solely by its SQL text, with a qualifier object built for
 * it from a class name. The constructor joins the host node, stores the text as a one-element UID,
 * then builds the qualifier. isIdentifiedBy compares candidate text for exact equality.
 */
package oracle.sysman.vd.sqlPerf.scoping;

import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;

public class SqlCommandScope extends Scope {
    // Positions within the UID array
    static final int UID_SQLTEXT_POS = 0;
    static final int UID_COUNT = 1;

    private ScopedObject m_sqlQualifier = null;
    
    SqlCommandScope(Scope hostNode, FeatureDeterminant featureDeterminant, String sqlText) throws InternalException {
        super(hostNode);

        if (hostNode != null) {
            hostNode.addChild(this);
        }

        m_uid = new String[UID_COUNT];
        m_uid[UID_SQLTEXT_POS] = sqlText;
	// The qualifier is built only after the UID holds the SQL text, and receives this scope.
	m_sqlQualifier = buildScopedObject("oracle.sysman.vd.sqlPerf.SqlQualifier", this);

        TraceUtility.debug("Created "+this);
    }
    
    public String getSqlText() throws InternalException {
	return m_uid[UID_SQLTEXT_POS];
    }
    
    public ScopedObject getSqlQualifier() throws InternalException {
	return m_sqlQualifier;
    }

    protected boolean isIdentifiedBy(String[] uid) throws InternalException {
        // Only a one-element UID is valid; null or any other length throws.
        if ((uid == null) || (uid.length != UID_COUNT)) {
            throw new InternalScopingException("Invalid Sql Command UID format: "+uid);
        }
        
        // String equality is exact, so texts that differ only in case or whitespace identify
        // different scopes.
        return m_uid[UID_SQLTEXT_POS].equals(uid[UID_SQLTEXT_POS]);
    }
}
