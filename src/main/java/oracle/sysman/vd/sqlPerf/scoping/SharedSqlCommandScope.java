/*
 * Represents a shared SQL command as a node in a scope tree, identified by the pair of SQL address
 * and hash value. Each instance also carries a text-assembler object built from a class name. The
 * constructor links the node under its host, fills the two-slot UID, then builds the assembler.
 * isIdentifiedBy lets callers match a node against a candidate UID.
 */
package oracle.sysman.vd.sqlPerf.scoping;

import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;

public class SharedSqlCommandScope extends Scope {
    // Positions within the UID array
    static final int UID_SQLADDRESS_POS = 0;
    static final int UID_SQLHASHVALUE_POS = 1;
    static final int UID_COUNT = 2;
    protected ScopedObject m_sqlTextAssembler = null;
    

    SharedSqlCommandScope(Scope hostNode, FeatureDeterminant featureDeterminant, String sqlAddress, String sqlHashValue) throws InternalException {
        super(hostNode);

        if (hostNode != null) {
            hostNode.addChild(this);
        }

        // The slot positions fix the UID layout that isIdentifiedBy expects: address at index 0
        // and hash value at index 1.
        m_uid = new String[UID_COUNT];
        m_uid[UID_SQLADDRESS_POS] = sqlAddress;
        m_uid[UID_SQLHASHVALUE_POS] = sqlHashValue;
	// The assembler is created last, once this scope's UID is set, and is handed this scope.
	m_sqlTextAssembler = buildScopedObject("oracle.sysman.vd.sqlPerf.SqlTextAssembler", this);

        TraceUtility.debug("Created "+this);
    }
    
    public String getSqlAddress() throws InternalException {
	return m_uid[UID_SQLADDRESS_POS];
    }

    public String getSqlHashValue() throws InternalException {
	return m_uid[UID_SQLHASHVALUE_POS];
    }

    public ScopedObject getSqlTextAssembler() throws InternalException {
	return m_sqlTextAssembler;
    }

    protected boolean isIdentifiedBy(String[] uid) throws InternalException {
        // A null UID or one of any length other than two is treated as a caller error and throws
        // rather than returning false.
        if ((uid == null) || (uid.length != UID_COUNT)) {
            throw new InternalScopingException("Invalid shared Sql command UID format: "+uid);
        }
        
        // Matches only when both parts are equal; for example, the same address with a different
        // hash value returns false.
        return (m_uid[UID_SQLADDRESS_POS].equals(uid[UID_SQLADDRESS_POS])) && 
            (m_uid[UID_SQLHASHVALUE_POS].equals(uid[UID_SQLHASHVALUE_POS]));
    }
}
