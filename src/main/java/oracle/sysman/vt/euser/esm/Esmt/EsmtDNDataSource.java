package oracle.sysman.vt.euser.esm.Esmt;

import java.util.Hashtable;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.ConcurrentAlert;

/**
 * 
 * Abstract class for TreeDataSource for tree-based administration products
 */


public abstract class EsmtDNDataSource extends EsmoTreeDataSource
{
	/**
	 * Label-to-id map filled by addHashedData; only the tree constructor creates it, so the
	 * no-argument constructor leaves it null.
	 */
	private  Hashtable m_hash = null;

	/**
	 * Static, so one alert slot is shared by every instance of every subclass.
	 */
	private static ConcurrentAlert s_alert=null;

	public EsmtDNDataSource()
	{
		super();
	}

	public EsmtDNDataSource(DataDrivenTree tree)
	{
		super(tree);
		this.m_hash = new Hashtable();
	}

	/**
	 *
	 * add to hashed as a label-id pair
	 * @param o -- a TreeItemData object to be hashed
	 *
	 */

	protected  void addHashedData(Object o)
	{
		debug("addHashedData entered..");

		TreeItemData id = (TreeItemData)o;

		super.addData(id);

		debug("Label = " + (id.label));
		debug("id = " + id.id);
		this.m_hash.put(id.label, id.id);
	}

	/**
	 * @return a hashtable containing all label-id pair
	 */

	public Hashtable getLabelHash()
	{
		return m_hash;
	}

	/**
	 * @param cnr -- common name rec which the node ID is based on
	 * @param index -- index of the item in the list (0 based)
	 * @return -- node id.. usually base on common name rec's DN
	 */
	protected String getNodeID(CommonNameRec cnr, int index)
	{
		String nodeID = null;

		if (labelBasedNodeID())
		{
			nodeID = this.getNode().getLabel()+ "_" + "element" +(index +1);
		}
		else
		{
			if (identifyByParentDN())
			{
				nodeID = cnr.getParentDN();
			}
			else
			{
				nodeID = cnr.getDN();
			}
		}

		return nodeID;

	}
	protected boolean identifyByParentDN ()
	{
		return false;
	}

	protected boolean labelBasedNodeID()
	{
		return false;
	}

	
	protected void debug(String strg)
	{
		AdminTRACE.out("EsmtDNDataSource: "+ strg);
	}

	/**
	 * Stops any previous alert that is still alive before starting the new one, so at most one
	 * alert from this slot runs at a time.
	 */
	protected void showConcurrentAlert(BufferedFrame parent, String message)
	{
		if (s_alert != null)
		{
			if (s_alert.isAlive())
			{
				s_alert.stop();
				debug("my alert stoped");
			}
			s_alert = null;
		}

		s_alert = new ConcurrentAlert(parent, message);
		s_alert.start();
	}

}
