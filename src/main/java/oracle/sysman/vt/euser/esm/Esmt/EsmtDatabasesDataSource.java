package oracle.sysman.vt.euser.esm.Esmt;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;

/**
 *
 * This class is a data source for the database listing in Databases
 * subnode of the tree, in which EsmtDbItemProxy is used.
 */


public class EsmtDatabasesDataSource extends EsmtBaseDatabasesDataSource
{
	public EsmtDatabasesDataSource(TreeDataSource parent, DataDrivenTree tree,
								   String contextDN, String filter)
	{
		super(parent, tree, contextDN, filter);
	}

	public EsmtDatabasesDataSource(TreeDataSource parent, DataDrivenTree tree, String contextDN)
	{
		// Same as the four-argument form with an empty filter.
		this(parent, tree, contextDN, "");
	}

	public EsmtDatabasesDataSource(DataDrivenTree tree)
	{
		super(tree);
	}

	public EsmtDatabasesDataSource()
	{
		super();
	}

	/**
	 * The index is not used; every item gets a fresh proxy bound to the same context DN.
	 */
	protected EsmoTreeProxy getItemProxy(int index)
	{
		return new EsmtDbItemProxy(getTree(), this, m_contextDN);
	}

} // class
