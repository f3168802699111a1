/*
 * Snapshot proxy for snapshots reached under a cube. The constructor stores the schema and the
 * cube name. getVtoObject cuts the node name down to its last two dot-separated parts and builds a
 * VtolOneSnapshotItem from it. That item is then given the client component of the tree's
 * application component when one is available. setSelectionInfo replaces the selection data with
 * "schema.cube", so actions on the selection see the cube rather than the snapshot.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.VtolOneSnapshotItem;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsOneCubeSnapshotProxy extends VttsOneSnapshotProxy
{
	private String m_schema;
	private String m_cubeName;

	public VttsOneCubeSnapshotProxy(DataDrivenTree tree,
									String schema, String cubeName)
	{
		super(tree);
		m_schema = schema;
		m_cubeName = cubeName;
	}

	/**
	 * Example: "S.CUBE.SNAP" gives "CUBE.SNAP", because the part before the last dot is treated as
	 * the owner. A name without any dot throws StringIndexOutOfBoundsException from substring(0,
	 * -1).
	 */
	private String _parseName(String cubeSnapshotName)
	{

		int pos = cubeSnapshotName.lastIndexOf(".");
		String dimName = cubeSnapshotName.substring(pos + 1);
		String cubeName = cubeSnapshotName.substring(0, pos);
		String owner = cubeName.substring(cubeName.lastIndexOf(".") + 1);
		return new StringBuffer().append(owner).append(".")
			.append(dimName).toString();
	}

	protected VtoObject getVtoObject(String name, VdbIDLSession sess,
									 VboDBServer dbServer)
	{
		try
		{
			System.out.println(new StringBuffer()
				.append("VttsOneCubeSnapshotProxy : name = ").append(name).toString());

			// keep only the last two parts of the qualified name
			String dimName = _parseName(name);
			System.out.println(new StringBuffer()
				.append("  after parsing : name = ").append(dimName).toString());

			VtolOneSnapshotItem snapshot =
				new VtolOneSnapshotItem(dimName, sess, 0, dbServer);
			// The client is set only when the tree's application component is a VTADbComponent.
			// Otherwise the snapshot is returned without one.
			Object comp = getTree().getAppComponent();

			if (comp instanceof VTADbComponent)
			{
				snapshot.setClient(((VTADbComponent)comp).getClientComponent());
			}

			return snapshot;
		}
		catch (VtoCreationFailureException e)
		{
			VxxtTRACE.out(e.getMessage());
			return null;
		}
	}

	/**
	 * The base class fills the selection first. The data is then overwritten, e.g. schema SCOTT
	 * and cube SALES give "SCOTT.SALES".
	 */
	protected void setSelectionInfo(EMSelection sel, TreeItem item)
	{
		super.setSelectionInfo(sel, item);

		String qualifiedName = new StringBuffer().append(m_schema)
			.append(".").append(m_cubeName).toString();
		sel.setData(qualifiedName);
	}
}
