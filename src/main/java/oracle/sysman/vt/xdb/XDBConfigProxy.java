package oracle.sysman.vt.xdb;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.xdb.XDBConfig;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class represents a XML DB Config Proxy item under XDB Configuration
 * Node.
 *
 */
public class XDBConfigProxy extends VttAdminObjectProxy {

	/**
	 * Construct XDB Config Proxy
	 * @param  tree  DataDrivenTree for which this proxy is being used
	 */
	public XDBConfigProxy(DataDrivenTree tree) {
		super(tree);
	}


	/**
	 * @return XDB Config VTO object Type
	 */
	protected String getVtoObjectType() {
		// Names the class that getVtoObject instantiates; the two must change together.
		return "oracle.sysman.vto.xdb.XDBConfig";
	}

	/**
	 * @return XDB Configuration VTO object
	 */
	protected VtoObject getVtoObject(String objNam, VdbIDLSession session, VboDBServer vSvr) {
		try {
			// A creation failure is traced and returned as null, so callers of getVtoObject must
			// handle a missing object.
			return new XDBConfig(objNam, session, 0, vSvr);
		}
		catch (VtoCreationFailureException vcfe) {
			VxxtTRACE.out(vcfe.getMessage(), 15);
			return null;
		}
	}

}
