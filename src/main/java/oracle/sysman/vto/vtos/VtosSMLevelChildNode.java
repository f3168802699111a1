/*
 * Tree node for a level that also records the schema and dimension it belongs to and builds an ID
 * from all three.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;

public class VtosSMLevelChildNode extends TreeChildNode
{
   private String m_schemaName;
   private String m_dimName;

   public VtosSMLevelChildNode(TreeProxy _parent, String _name, String _schemaName, String _dimName)
   {
      super(_parent, _name);
	  m_schemaName = _schemaName;
	  m_dimName    = _dimName;
   }

   public String getSchema()
   {
	   return m_schemaName;
   }

   public String getDimension()
   {
	   return m_dimName;
   }

   /**
    * Joined with dots, so schema "SH", dimension "TIMES" and label "MONTH" give "SH.TIMES.MONTH".
    */
   public String getID()
   {
	   return (m_schemaName + "." +
	           m_dimName + "." + getLabel());
   }
}
