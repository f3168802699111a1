/*
 * Bundles three public vectors for messages, tags and colors, each created empty by the
 * constructor.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.util.Vector;

class        EsmtMsgHolder
{
	public Vector msgList = null;
	public Vector tagList = null;
	public Vector colorList = null;

	public EsmtMsgHolder()
	{
		msgList   = new Vector();
		tagList   = new Vector();
		colorList = new Vector();
	}
}
