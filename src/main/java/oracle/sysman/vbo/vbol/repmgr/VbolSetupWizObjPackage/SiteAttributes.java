/*
 * Holds one site's settings as public fields: credentials, three account names each with a
 * password, a global name, two existence flags, purge scheduling defaults, arrays of dblinks and
 * schemas, a tnsDescriptor string and an integer flag. The no-arg constructor fills every field
 * with null, false or 0, so SiteAttributesHelper.read can assign the fields one at a time. The
 * other constructor assigns each argument to its matching field. Implementing IDLEntity marks the
 * class as a CORBA IDL type.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage;

import org.omg.CORBA.portable.IDLEntity;

public final class SiteAttributes implements IDLEntity {
    public oracle.sysman.vxx.VxxTargetCredentials credentials;
    public String repadmin;
    public String repadminPassword;
    public String propagator;
    public String propagatorPassword;
    public String receiver;
    public String receiverPassword;
    public String globalName;
    public boolean bRepAdminExists;
    public boolean bPropagatorExists;
    public PurgeSchedDefaults purgeScheduling;
    public DBLinkAttributes dblinks[];
    public Schema schemas[];
    public String tnsDescriptor;
    public int customizedFlag;

    public SiteAttributes () {
	credentials = null;
	repadmin = null;
	repadminPassword = null;
	propagator = null;
	propagatorPassword = null;
	receiver = null;
	receiverPassword = null;
	globalName = null;
	bRepAdminExists = false;
	bPropagatorExists = false;
	purgeScheduling = null;
	dblinks = null;
	schemas = null;
	tnsDescriptor = null;
	customizedFlag = 0;
    }

    /**
     * Arguments are stored as given. The arrays and nested objects are shared with the caller, not
     * copied, so a later change made through either reference is visible through both.
     */
    public SiteAttributes (oracle.sysman.vxx.VxxTargetCredentials cred,
                           String _repadmin,
                           String _repadminPassword,
                           String _propagator,
                           String _propagatorPassword,
                           String _receiver,
                           String _receiverPassword,
                           String _globalName,
                           boolean _bRepAdminExists,
                           boolean _bPropagatorExists,
                           PurgeSchedDefaults _purgeScheduling,
                           DBLinkAttributes _dblinks[],
                           Schema _schemas[],
                           String _tnsDescriptor,
                           int _customizedFlag) {
	credentials = cred;
	repadmin = _repadmin;
	repadminPassword = _repadminPassword;
	propagator = _propagator;
	propagatorPassword = _propagatorPassword;
	receiver = _receiver;
	receiverPassword = _receiverPassword;
	globalName = _globalName;
	bRepAdminExists = _bRepAdminExists;
	bPropagatorExists = _bPropagatorExists;
	purgeScheduling = _purgeScheduling;
	dblinks = _dblinks;
	schemas = _schemas;
	tnsDescriptor = _tnsDescriptor;
	customizedFlag = _customizedFlag;
    }
}
