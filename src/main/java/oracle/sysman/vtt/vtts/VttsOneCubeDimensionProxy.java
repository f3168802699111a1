/*
 * Dimension proxy for dimensions reached under a cube. Everything is inherited from
 * VttsOneDimensionProxy except object creation. There the incoming qualified name is cut down
 * before a VtosDimension is built. Creation failures are traced and yield null.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosDimension;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsOneCubeDimensionProxy extends VttsOneDimensionProxy
{
	public VttsOneCubeDimensionProxy(DataDrivenTree tree)
	{
		super(tree);
	}

	/**
	 * Example: "A.B.C" gives pos at the last dot, dimName "C", cubeName "A.B" and owner "B", so
	 * the result is "B.C". A name with no dot makes substring(0, -1) throw
	 * StringIndexOutOfBoundsException, which getVtoObject does not catch.
	 */
	private String _parseName(String cubeDimName)
	{

		int pos = cubeDimName.lastIndexOf(".");
		String dimName = cubeDimName.substring(pos + 1);
		String cubeName = cubeDimName.substring(0, pos);
		String owner = cubeName.substring(cubeName.lastIndexOf(".") + 1);
		return new StringBuffer().append(owner).append(".")
			.append(dimName).toString();
	}

	protected VtoObject getVtoObject(String name, VdbIDLSession sess,
									 VboDBServer dbServer)
	{
		try
		{
			// keep only the last two parts of the qualified name
			String dimName = _parseName(name);
			return new VtosDimension(dimName, sess, 0, dbServer);
		}
		catch (VtoCreationFailureException e)
		{
			VxxtTRACE.out(e.getMessage());
			return null;
		}
	}
}
