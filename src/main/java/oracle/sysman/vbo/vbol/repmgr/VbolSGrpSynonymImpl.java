package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;

public class	VbolSGrpSynonymImpl extends VbolSGrpObjImpl implements VbolSGrpSynonymOperations
{
	public VbolSGrpSynonymImpl()
	{
		super();
		setModified(true);
	}

/**
 *	Return an instance of the Tie Object encapsulating this implementation
 */
	public VboObject getTieObject()
	{
		return new _tie_VbolSGrpSynonym(this);
	}

/**
 *	This method is invoked to initialise the object.
 *	VbolSGrpObjImpl.initFromDatasource() is invoke to initialize the attributes of the superclass
 */
	protected void initFromDataSource(int doGetCurrent) throws VboInitFailureException
	{
		// Runs only when bit 1 of doGetCurrent is set; the type is already SYNONYM when the
		// superclass initialises, then setInit(1) follows.
		if ((doGetCurrent & 1) > 0)
		{
			((VbolRepGrpObjAttributes)getCurrent()).type = oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType.SYNONYM;
			super.initFromDataSource(doGetCurrent);
			setInit(1);
		}
	}
}
